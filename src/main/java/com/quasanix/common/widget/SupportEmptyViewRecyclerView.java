package com.quasanix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The lists of the shopping pages; their empty state is the adapter's empty view.
 */
public class SupportEmptyViewRecyclerView extends RecyclerView {

    public SupportEmptyViewRecyclerView(Context context) {
        super(context);
    }

    public SupportEmptyViewRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
