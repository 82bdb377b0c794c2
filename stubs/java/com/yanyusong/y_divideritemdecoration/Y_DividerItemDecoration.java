// Stand-in for Y_DividerItemDecoration (library not served here): leaves room for and draws each item's right and bottom lines
// as getDivider describes them.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_Divider divider, float[] dp, int side) {
        return divider.have[side] ? (int) (dp[side] * density + 0.5f) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider divider = getDivider(parent.getChildAdapterPosition(view));
        // The left and top offsets are always zero here, while the library's decoration can also
        // reserve and draw left and top lines.
        outRect.set(0, 0, px(divider, divider.widthDp, Y_Divider.RIGHT), px(divider, divider.widthDp, Y_Divider.BOTTOM));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider d = getDivider(parent.getChildAdapterPosition(child));
            int right = px(d, d.widthDp, Y_Divider.RIGHT);
            int bottom = px(d, d.widthDp, Y_Divider.BOTTOM);
            if (right > 0) {
                paint.setColor(d.color[Y_Divider.RIGHT]);
                c.drawRect(child.getRight(), child.getTop() + px(d, d.startPaddingDp, Y_Divider.RIGHT),
                        child.getRight() + right, child.getBottom() - px(d, d.endPaddingDp, Y_Divider.RIGHT), paint);
            }
            if (bottom > 0) {
                paint.setColor(d.color[Y_Divider.BOTTOM]);
                c.drawRect(child.getLeft() + px(d, d.startPaddingDp, Y_Divider.BOTTOM), child.getBottom(),
                        child.getRight() + right - px(d, d.endPaddingDp, Y_Divider.BOTTOM), child.getBottom() + bottom, paint);
            }
        }
    }
}
