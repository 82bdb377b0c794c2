/*
 * Receives the clicked child view and the item data from its tag.
 */
package com.quasanix.common.base.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface OnItemChildClickListener<T> {
    void onItemChildClick(@NotNull View view, T data);
}
