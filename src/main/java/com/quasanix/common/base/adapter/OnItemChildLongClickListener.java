/*
 * Receives the long-pressed child view and the item data from its tag.
 */
package com.quasanix.common.base.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface OnItemChildLongClickListener<T> {
    void onItemChildLongClick(@NotNull View view, T data);
}
