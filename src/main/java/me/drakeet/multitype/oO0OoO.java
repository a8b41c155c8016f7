package me.drakeet.multitype;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class oO0OoO implements oooOOOo0 {
    @NonNull
    private final List<Class<?>> oOO0O00o = new ArrayList<>();
    @NonNull
    private final List<oOO0O00o<?, ?>> oOOO00O = new ArrayList<>();
    @NonNull
    private final List<oOOO00O<?>> oO0OoO = new ArrayList<>();

    // Registers an item class with its binder and linker, kept in step by index.
    public <T> void o0o000O(@NonNull Class<? extends T> clazz, @NonNull oOO0O00o<T, ?> binder,
        @NonNull oOOO00O<T> linker) {
        oOO0O00o.add(clazz);
        oOOO00O.add(binder);
        oO0OoO.add(linker);
    }

    @Override
    @NonNull
    public oOOO00O<?> oO0OoO(int index) {
        return oO0OoO.get(index);
    }

    @Override
    @NonNull
    public oOO0O00o<?, ?> oOO0O00o(int index) {
        return oOOO00O.get(index);
    }

    @Override
    public int oOOO00O(@NonNull Class<?> clazz) {
        int index;
        if ((index = oOO0O00o.indexOf(clazz)) != -1) {
            return index;
        }
        int size = oOO0O00o.size();
        for (int i = 0; i < size; i++) {
            // No exact match: fall back to the first registered supertype of the class.
            if (oOO0O00o.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }
}
