/*
 * Draws a thin horizontal divider under each RecyclerView row except the last. getItemOffsets
 * reserves dividerHeight pixels below every child, and onDraw paints a rectangle of that height
 * into that space, spanning the parent's width inside its left and right padding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration3 extends RecyclerView.ItemDecoration {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so divider edges are anti-aliased.
     */
    public Paint dividerPaint = new Paint(1);
    public float dividerHeight;

    public DividerItemDecoration3(Context context) {
        TypedValue typedValue = new TypedValue();
        dividerPaint.setColor(-1447447);
        // Unit 1 is dip, so 0.5dp becomes pixels; on a density-3 screen that is 1.5, which the int
        // cast in getItemOffsets truncates to 1.
        dividerHeight = TypedValue.applyDimension(1, 0.5F, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // The last child gets no divider
        for (int i = 0; i < childCount - 1; ++i) {
            View child = parent.getChildAt(i);
            canvas.drawRect((float) left, (float) child.getBottom(), (float) right, (float) child.getBottom() + this.dividerHeight, this.dividerPaint);
        }

    }
}
