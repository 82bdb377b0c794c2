/*
 * Uses the Y_DividerItemDecoration library to give each RecyclerView item white right and bottom
 * lines, both of width 10, producing even gaps in a grid.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.Color;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

/**
 * 描述: 右侧和底部分割线，宽度10
 */
public class DividerItemDecorationByReimbur extends Y_DividerItemDecoration {
    public DividerItemDecorationByReimbur(Context context) {
        super(context);

    }

    @Override
    public Y_Divider getDivider(int itemPosition) {

        // itemPosition is ignored, so every cell gets both lines with no padding.
        return new Y_DividerBuilder()
                .setRightSideLine(true, Color.WHITE, 10, 0, 0)
                .setBottomSideLine(true, Color.WHITE, 10, 0, 0)
                .create();

    }
}
