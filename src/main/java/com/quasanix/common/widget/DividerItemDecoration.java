/*
 * Adds a thin horizontal divider below items in a vertical RecyclerView. getItemOffsets reserves a
 * gap under every item, and onDraw paints a rectangle into each gap except the one below the last
 * attached child. The color comes from a color resource and the height from a dp value; both can
 * be changed through setters that return the decoration so calls can be chained.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public Context mContext;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stored in pixels, already converted from dp. For example, the default 0.5dp at density 3.0
     * gives 1.5px.
     */
    public float dividerHeight;

    public DividerItemDecoration(Context context) {
        mContext = context;
        //设置分割线的颜色
        mPaint.setColor(mContext.getResources().getColor(R.color.divider_color));
        //分割线高度
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is set, so every item gets the gap, including the last. The value is
        // cast to int, so 1.5px reserves 1px.
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Goes over attached child views, not adapter positions. Stopping at childCount - 1 leaves
        // no line under the last visible child, even though its gap is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            // Starts at the child's bottom edge, so it fills the gap reserved in getItemOffsets,
            // and spans the width inside the parent's left and right padding.
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, mPaint);
        }
    }

    /**
     * 设置分割线颜色
     *
     * @param color 为R.color文件中颜色的ID
     */
    public DividerItemDecoration setColor(int color) {
        // Takes a color resource id, not an ARGB value; the id is resolved through the stored
        // Context.
        mPaint.setColor(mContext.getResources().getColor(color));
        return this;
    }

    /**
     * 设置分割线高度，为dp
     */
    public DividerItemDecoration setDividerHeight(float dividerHeight) {
        // The argument is in dp and is converted to pixels here, the same way as the default in
        // the constructor.
        this.dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight,
                mContext.getResources().getDisplayMetrics());
        return this;
    }
}
