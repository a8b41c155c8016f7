package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class oOO0O00o<T, VH extends RecyclerView.ViewHolder> {

    // Payloads are ignored by default and a full bind is done.
    protected void oO0OoO(@NonNull VH holder, @NonNull T item,
        @NonNull List<Object> payloads) {
        oOOO00O(holder, item);
    }

    // Creates a new view holder for this item type.
    @NonNull
    protected abstract VH oooOOOo0(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent);

    // Binds the item to the holder.
    protected abstract void oOOO00O(@NonNull VH holder, @NonNull T item);

    // Stable id of the item; none by default.
    protected long oOO0O00o(@NonNull T item) {
        return RecyclerView.NO_ID;
    }

    // No-op by default.
    protected void o0oOo00(@NonNull VH holder) {
    }

    protected boolean o0o000O(@NonNull VH holder) {
        return false;
    }

    // No-op by default.
    protected void oo0OOOoo(@NonNull VH holder) {
    }

    // No-op by default.
    protected void oo0oO(@NonNull VH holder) {
    }
}
