/*
 * One string constant, used as the SPUtils key for a boolean flag.
 */
package unnamed;

public final class AppPrefsKey {
    public static final String RECOVERY_FILE_KEY = "recovery_file_key";
}
