package me.drakeet.multitype;

import androidx.annotation.NonNull;

public interface oooOOOo0 {

    @NonNull
    oOOO00O<?> oO0OoO(int index);

    @NonNull
    oOO0O00o<?, ?> oOO0O00o(int index);

    // Returns -1 when neither the class nor a supertype of it is registered.
    int oOOO00O(@NonNull Class<?> clazz);
}
