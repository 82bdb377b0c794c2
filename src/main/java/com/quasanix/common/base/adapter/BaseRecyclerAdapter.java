/*
 * Adapter base that keeps items in one ArrayList and binds by position. onBindViewHolder(G, int)
 * gives the holder a reference to this adapter, looks up the item with getItemData, and passes it
 * to the abstract onBindViewHolder(G, T). View types come from getItemViewType(T), which is 0
 * unless overridden. Every mutator refreshes the whole list with notifyDataSetChanged except
 * insertList, which reports only the appended range. The two child listeners stored here are read
 * by holders at click time.
 */
package com.quasanix.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseRecyclerAdapter<T, G extends BaseViewHolder<T>> extends RecyclerView.Adapter<G> {

    public final ArrayList<T> mDataSource;

    @NotNull
    public final Context context;

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void addList(@NotNull ArrayList<T> list) {
        this.mDataSource.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Clears, then appends through addList, giving one full refresh.
     */
    public final void resetList(@NotNull ArrayList<T> list) {
        this.mDataSource.clear();
        this.addList(list);
    }

    public final void addData(T obj) {
        this.mDataSource.add(obj);
        this.notifyDataSetChanged();
    }

    /**
     * index must lie between 0 and size inclusive, or ArrayList throws IndexOutOfBoundsException.
     */
    public final void addData(int index, T obj) {
        this.mDataSource.add(index, obj);
        this.notifyDataSetChanged();
    }

    public final void removeData(T obj) {
        // Removes only the first element equal to obj; the list is refreshed even when nothing
        // matched.
        int i = this.mDataSource.indexOf(obj);
        if (i >= 0) {
            this.mDataSource.remove(i);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; edits made through it are not reported to the
     * RecyclerView.
     */
    @NotNull
    public final ArrayList<T> getDataSource() {
        return this.mDataSource;
    }

    @Override
    public int getItemCount() {
        return this.mDataSource.isEmpty() ? 0 : this.mDataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.getItemViewType(this.getItemData(position));
    }

    public int getItemViewType(T data) {
        return 0;
    }

    // Out-of-range positions fall back to the first item
    public T getItemData(int position) {
        // On an empty list the fallback get(0) throws IndexOutOfBoundsException, and
        // getItemViewType(int) goes through this same lookup.
        return position >= 0 && position < this.mDataSource.size() ?
                this.mDataSource.get(position) : this.mDataSource.get(0);
    }

    public final boolean isEmpty() {
        return this.mDataSource.isEmpty();
    }

    public final LayoutInflater mInflater;
    /**
     * Read by BaseViewHolder callbacks when a click happens, so a listener set after binding still
     * takes effect.
     */
    @Nullable
    public OnItemChildClickListener<T> mOnChildClickListener;
    @Nullable
    public OnItemChildLongClickListener<T> mOnChildLongClickListener;

    public final void emptyList() {
        this.mDataSource.clear();
        this.notifyDataSetChanged();
    }

    public final void insertList(@NotNull ArrayList<T> list) {
        // Example: 5 items plus a list of 3 reports an insert of 3 items at position 5.
        int position = this.mDataSource.size();
        this.mDataSource.addAll(list);
        this.notifyItemRangeInserted(position, list.size());
    }

    public abstract void onBindViewHolder(@NotNull G holder, T data);

    public final LayoutInflater getMInflater() {
        return this.mInflater;
    }

    @Nullable
    public final OnItemChildClickListener<T> getMOnChildClickListener() {
        return this.mOnChildClickListener;
    }

    public final void setMOnChildClickListener(@Nullable OnItemChildClickListener<T> listener) {
        this.mOnChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildLongClickListener<T> getMOnChildLongClickListener() {
        return this.mOnChildLongClickListener;
    }

    public final void setMOnChildLongClickListener(@Nullable OnItemChildLongClickListener<T> listener) {
        this.mOnChildLongClickListener = listener;
    }

    public BaseRecyclerAdapter(@NotNull Context context) {
        super();
        this.context = context;
        mDataSource = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        this.mInflater = inflater;
    }

    @Override
    public void onBindViewHolder(@NotNull G holder, int position) {
        // Set here on each bind, so a recycled holder's click callbacks reach this adapter's
        // listeners.
        holder.setMAdapter(this);
        this.onBindViewHolder(holder, this.getItemData(position));
    }
}
