/*
 * Uses the Y_DividerItemDecoration library to give each RecyclerView item a white bottom line of
 * width 8; the right-side line is enabled but has width 0.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.Color;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

/**
 * 描述: 横向分割线
 */
public class DividerItemDecorationByHorItem extends Y_DividerItemDecoration {

    public DividerItemDecorationByHorItem(Context context) {
        super(context);
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // The divider is the same for every position; the zero-width right line adds no visible
        // gap.
        return new Y_DividerBuilder()
                .setRightSideLine(true, Color.WHITE, 0, 0, 0)
                .setBottomSideLine(true, Color.WHITE, 8, 0, 0)
                .create();
    }
}
