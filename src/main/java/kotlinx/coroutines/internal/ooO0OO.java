package kotlinx.coroutines.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ooO0OO {
    public static final boolean o0o000O(@NotNull String key, boolean value) {
        return o0OoooO.oO0OoO(key, value);
    }

    public static int o0oOo00(String key, int value, int lower, int upper, int mask, Object marker) {
        return o0OoooO.oooOOOo0(key, value, lower, upper, mask, marker);
    }

    public static final long oO0OoO(@NotNull String key, long value, long lower, long upper) {
        return o0OoooO.oOOO00O(key, value, lower, upper);
    }

    public static final int oOO0O00o() {
        return o0OOo0Oo.oOO0O00o();
    }

    public static final int oOOO00O(@NotNull String key, int value, int lower, int upper) {
        return o0OoooO.oOO0O00o(key, value, lower, upper);
    }

    public static long oo0OOOoo(String key, long value, long lower, long upper, int mask, Object marker) {
        return o0OoooO.o0o000O(key, value, lower, upper, mask, marker);
    }

    @Nullable
    public static final String oooOOOo0(@NotNull String key) {
        return o0OOo0Oo.oOOO00O(key);
    }
}
