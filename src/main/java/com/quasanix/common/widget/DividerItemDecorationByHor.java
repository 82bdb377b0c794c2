/*
 * Gives every RecyclerView item a white line on its right side with width 10, using the
 * Y_DividerItemDecoration library, which queries getDivider for each position.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.Color;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemDecorationByHor extends Y_DividerItemDecoration {

    public DividerItemDecorationByHor(Context context) {
        super(context);

    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // itemPosition is ignored, so every item gets the same divider, with both padding
        // arguments set to 0.
        return new Y_DividerBuilder()
                .setRightSideLine(true, Color.WHITE, 10, 0, 0)
                .create();
    }
}
