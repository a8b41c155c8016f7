/*
 * Thin static wrappers that forward system-property reads to SystemPropsKt, giving boolean, int,
 * long and string lookups plus the available processor count. Each call passes its key, default
 * and bounds straight through, and the class keeps no state of its own.
 */
package kotlinx.coroutines.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Calls kotlinx-coroutines' own SystemPropsKt; the forms with a mask apply its default bounds (bit 4: min 1, bit 8: max).
public final class ooO0OO {
    public static final boolean o0o000O(@NotNull String key, boolean value) {
        return SystemPropsKt.systemProp(key, value);
    }

    /**
     * Example: mask 12 sets both bits, so lower and upper are ignored and the range becomes 1 to
     * Integer.MAX_VALUE; mask 0 keeps the caller's bounds. The marker argument is never read.
     */
    public static int o0oOo00(String key, int value, int lower, int upper, int mask, Object marker) {
        return SystemPropsKt.systemProp(key, value, (mask & 4) != 0 ? 1 : lower, (mask & 8) != 0 ? Integer.MAX_VALUE : upper);
    }

    public static final long oO0OoO(@NotNull String key, long value, long lower, long upper) {
        return SystemPropsKt.systemProp(key, value, lower, upper);
    }

    public static final int oOO0O00o() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    public static final int oOOO00O(@NotNull String key, int value, int lower, int upper) {
        return SystemPropsKt.systemProp(key, value, lower, upper);
    }

    /**
     * Uses the same mask handling as the int form, with the long bounds 1L and Long.MAX_VALUE.
     */
    public static long oo0OOOoo(String key, long value, long lower, long upper, int mask, Object marker) {
        return SystemPropsKt.systemProp(key, value, (mask & 4) != 0 ? 1L : lower, (mask & 8) != 0 ? Long.MAX_VALUE : upper);
    }

    @Nullable
    public static final String oooOOOo0(@NotNull String key) {
        // The result may be null when no value is found for the key.
        return SystemPropsKt.systemProp(key);
    }
}
