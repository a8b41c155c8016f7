package me.drakeet.multitype;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class oO0OoO implements oooOOOo0 {
    @NonNull
    private final List<Class<?>> classes = new ArrayList<>();
    @NonNull
    private final List<oOO0O00o<?, ?>> binders = new ArrayList<>();
    @NonNull
    private final List<oOOO00O<?>> linkers = new ArrayList<>();

    // Registers an item class with its binder and linker, kept in step by index.
    public <T> void o0o000O(@NonNull Class<? extends T> clazz, @NonNull oOO0O00o<T, ?> binder,
        @NonNull oOOO00O<T> linker) {
        classes.add(clazz);
        binders.add(binder);
        linkers.add(linker);
    }

    @Override
    @NonNull
    public oOOO00O<?> oO0OoO(int index) {
        return linkers.get(index);
    }

    @Override
    @NonNull
    public oOO0O00o<?, ?> oOO0O00o(int index) {
        return binders.get(index);
    }

    @Override
    public int oOOO00O(@NonNull Class<?> clazz) {
        int index;
        if ((index = classes.indexOf(clazz)) != -1) {
            return index;
        }
        int size = classes.size();
        for (int i = 0; i < size; i++) {
            // No exact match: fall back to the first registered supertype of the class.
            if (classes.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }
}
