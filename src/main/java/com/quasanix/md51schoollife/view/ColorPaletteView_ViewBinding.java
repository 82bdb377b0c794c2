/*
 * Binds and releases the color container of a ColorPaletteView. The constructor finds the
 * LinearLayout by id in the source view and stores it on the target. unbind clears both the target
 * reference and that field.
 */
package com.quasanix.md51schoollife.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

public class ColorPaletteView_ViewBinding implements Unbinder {

    public ColorPaletteView target;


    @UiThread
    public ColorPaletteView_ViewBinding(ColorPaletteView target, View source) {
        this.target = target;

        target.llColorContainer = Utils.findRequiredViewAsType(source, R.id.ll_color_container, "field 'llColorContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColorPaletteView target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llColorContainer = null;
    }
}
