/*
 * Reserves and paints gaps in grids and other RecyclerView lists. The Builder resolves dimension
 * and colour resources into pixels and a colour, and the constructor copies them. getItemOffsets
 * uses the adapter position, the item count and the GridLayoutManager span count to decide whether
 * an item is in the last row or column. onDraw then paints a strip to the right of each attached
 * child and one below it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a grid or flow list: width to the right of an item, height below it,
 * painted in the given colour. With includeEdge the outer edges get a gap too; without showLastLine
 * the items of the last grid row get none below.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public final int width;
    public final int height;
    public final boolean includeEdge;
    public final boolean showLastLine;
    public final Paint paint = new Paint();

    public GridItemDecoration(Builder builder) {
        width = builder.width;
        height = builder.height;
        includeEdge = builder.includeEdge;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // In layouts other than GridLayoutManager the span count is 0, so lastRow and lastColumn
        // are false and every item gets width on the right and height below.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 0;
        // First position of the last row: with 7 items in 3 columns it is 7 - 0 - 1 = 6, and with
        // 6 items it is 6 - 2 - 1 = 3.
        boolean lastRow = spanCount > 0 && position >= count - ((count - 1) % spanCount) - 1;
        boolean lastColumn = spanCount > 0 && position % spanCount == spanCount - 1;
        // The last column and the last row lose their gaps only when includeEdge is off.
        outRect.right = lastColumn && !includeEdge ? 0 : width;
        outRect.bottom = lastRow && !showLastLine && !includeEdge ? 0 : height;
        if (includeEdge) {
            // Without includeEdge, left and top are not set and stay 0.
            outRect.left = spanCount == 0 || position % spanCount == 0 ? width : 0;
            outRect.top = spanCount > 0 && position < spanCount ? height : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Painting is skipped only when the colour value is exactly 0, which is the default.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip reaches down by height to fill the corner; the left and top edge
            // gaps from includeEdge are not painted.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom() + height, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }

    public static class Builder {
        public final Context context;
        public int width;
        public int height;
        public int color;
        public boolean includeEdge;
        /**
         * Edges are off and the last line is shown by default.
         */
        public boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidthRes(int res) {
            width = context.getResources().getDimensionPixelSize(res);
            return this;
        }

        public Builder setHeightRes(int res) {
            height = context.getResources().getDimensionPixelSize(res);
            return this;
        }

        /**
         * Alias of setWidthRes; setVerticalSpan likewise calls setHeightRes.
         */
        public Builder setHorizontalSpan(int res) {
            return setWidthRes(res);
        }

        public Builder setVerticalSpan(int res) {
            return setHeightRes(res);
        }

        public Builder setColorRes(int res) {
            color = ContextCompat.getColor(context, res);
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
