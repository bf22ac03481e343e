// Stand-in for me.drakeet.multitype (not served by the registry): the item binder base that view holders extend.
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /**
     * MultiType adds a payload overload, defaulting to this one.
     */
    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);
}
