/*
 * Single-method interface mapping a position and item to a non-negative int.
 */
package me.drakeet.multitype;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface oOOO00O<T> {

    @IntRange(from = 0L)
    int oOO0O00o(int position, @NonNull T t);
}
