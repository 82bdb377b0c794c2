/*
 * A plain View subclass with no drawing or state of its own; its two constructors only forward to
 * View.
 */
package com.quasanix.md51schoollife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ReimburCustonView extends View {

    public ReimburCustonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReimburCustonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
