/*
 * A single API-level check: canSkip is true on API 30 and later.
 */
package unnamed;

import android.os.Build;

public final class PermissionGate {

    /** From Android 11 on, file access no longer rests on the card's runtime permissions. */
    public static boolean canSkip() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
