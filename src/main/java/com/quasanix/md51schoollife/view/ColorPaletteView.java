package com.quasanix.md51schoollife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * A row of colour swatches (RoundView children of llColorContainer): one shows as selected at a
 * time, and colorListener hears the colour picked.
 */
public class ColorPaletteView extends LinearLayout {

    public LinearLayout llColorContainer;

    public OnColorSelectedListener colorListener;

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Selects the swatch whose colour is the given "#RRGGBB" and clears the others.
     */
    public void setSelectedColor(String color) {
        for (int i = 0; i < llColorContainer.getChildCount(); i++) {
            View child = llColorContainer.getChildAt(i);
            if (child instanceof RoundView) {
                child.setSelected(((RoundView) child).getBackgroundColor().equalsIgnoreCase(color));
            }
        }
    }

    public static OnColorSelectedListener colorListenerOf(ColorPaletteView view) {
        return view.colorListener;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(String color);
    }
}
