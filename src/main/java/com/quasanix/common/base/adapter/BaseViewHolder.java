/*
 * Holder that wires child views of an item to the adapter's child listeners. addChildClickListener
 * and addChildLongClickListener look up a child by id, store the item as its tag, and attach a
 * callback. At click time, that callback fetches the listener from mAdapter and passes it the view
 * and the tag. BaseRecyclerAdapter sets mAdapter on each bind, and both methods return this for
 * chaining.
 */
package com.quasanix.common.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    @NotNull
    public final View contentView;
    /**
     * Assigned by BaseRecyclerAdapter.onBindViewHolder; the callbacks dereference it, so clicks
     * rely on the holder having been bound.
     */
    @NotNull
    public BaseRecyclerAdapter<T, ?> mAdapter;

    @NotNull
    public final View getContentView() {
        return this.contentView;
    }

    @NotNull
    public final BaseRecyclerAdapter<T, ?> getMAdapter() {
        return this.mAdapter;
    }

    public final void setMAdapter(@NotNull BaseRecyclerAdapter<T, ?> adapter) {
        this.mAdapter = adapter;
    }

    @NotNull
    public final BaseViewHolder<T> addChildClickListener(@IdRes int viewId, T data) {
        // A missing id leaves the item unchanged and still returns this.
        View view = this.contentView.findViewById(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }

            // The item data travels as the view's tag to the click callback
            view.setTag(data);
            // The callback reads the tag when clicked instead of capturing data, so after a rebind
            // it reports the newest item; with no listener set on the adapter, the click is
            // ignored.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    OnItemChildClickListener<T> listener;
                    if (BaseViewHolder.this.getMAdapter().getMOnChildClickListener() != null) {
                        Object tag = v.getTag();
                        listener = BaseViewHolder.this.getMAdapter().getMOnChildClickListener();
                        if (listener != null) {
                            listener.onItemChildClick(v, (T) tag);
                        }
                    }
                }
            });
        }

        return this;
    }

    @NotNull
    public final BaseViewHolder<T> addChildLongClickListener(@IdRes int viewId, T data) {
        View view = this.contentView.findViewById(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }

            // Shares the single view tag with addChildClickListener, so using both on one view
            // with different data keeps the later value.
            view.setTag(data);
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View v) {
                    OnItemChildLongClickListener<T> listener;
                    if (BaseViewHolder.this.getMAdapter().getMOnChildLongClickListener() != null) {
                        Object tag = v.getTag();
                        listener = BaseViewHolder.this.getMAdapter().getMOnChildLongClickListener();
                        if (listener != null) {
                            listener.onItemChildLongClick(v, (T) tag);
                        }
                    }

                    // Returning false leaves the long press unconsumed, so the view's click
                    // listener may also fire when the finger lifts.
                    return false;
                }
            });
        }

        return this;
    }

    public void bindViewHolder(@NotNull Context context, T data) {
    }

    public BaseViewHolder(@NotNull View contentView) {
        super(contentView);
        this.contentView = contentView;
    }
}
