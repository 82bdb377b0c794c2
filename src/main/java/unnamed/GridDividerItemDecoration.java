/*
 * Reserves and paints gaps around RecyclerView items. A Builder collects pixel sizes, colour and
 * includeEdge, and the constructor copies them. getItemOffsets sizes each item's gaps from its
 * span index and the span count, and onDraw paints the space those offsets leave around each
 * attached child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps of a set width between columns and height between rows, painted in a colour. In a grid the
 * column gaps are shared evenly; with includeEdge (the default) the outer edges get a gap too.
 * Other layouts give each item the gap on its right and bottom.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int width;
    public final int height;
    public final boolean includeEdge;
    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();

    public GridDividerItemDecoration(Builder builder) {
        width = builder.width;
        height = builder.height;
        includeEdge = builder.includeEdge;
        paint.setColor(builder.color);
    }

    /**
     * 0 means not a grid, including when no layout manager is set; getItemOffsets then falls back
     * to right and bottom gaps.
     */
    public static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) return ((GridLayoutManager) lm).getSpanCount();
        if (lm instanceof StaggeredGridLayoutManager) return ((StaggeredGridLayoutManager) lm).getSpanCount();
        return 0;
    }

    /**
     * Any other layout params count as column 0.
     */
    public static int spanIndex(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof GridLayoutManager.LayoutParams) return ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) return ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        return 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int span = spanCount(parent);
        if (span <= 0) {
            outRect.set(0, 0, width, height);
            return;
        }
        int column = spanIndex(view);
        // Judged by adapter position: an item is in the first row when its position is below the
        // span count.
        boolean firstRow = parent.getChildAdapterPosition(view) < span;
        if (includeEdge) {
            // With span 3 and width 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and 10/30,
            // so each inner gap sums to 30 and both outer edges get 30.
            outRect.left = width - column * width / span;
            outRect.right = (column + 1) * width / span;
            outRect.top = firstRow ? height : 0;
            outRect.bottom = height;
        } else {
            // Same span 3 and width 30 gives 0/20, 10/10 and 20/0, so inner gaps still sum to 30
            // and the edges get none. Bottom is not set, so the gap between rows comes from the
            // top of the next row.
            outRect.left = column * width / span;
            outRect.right = width - (column + 1) * width / span;
            outRect.top = firstRow ? 0 : height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A colour with zero alpha, including the Builder's default of 0, skips all painting.
        if (paint.getAlpha() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // bounds is reused on each call; it becomes the child's rect grown by its decoration
            // insets and margins.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The left and right strips cover the full height, so the corners are filled; the top
            // and bottom strips span only the child's width.
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bounds.bottom, paint);
        }
    }

    public static class Builder {
        public final Context context;
        public int width;
        public int height;
        public int color;
        /**
         * Edges are on by default; width, height and colour default to 0.
         */
        public boolean includeEdge = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidthRes(int dimenRes) {
            width = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setHeightRes(int dimenRes) {
            height = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** A colour value, not a resource id. */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridDividerItemDecoration build() {
            return new GridDividerItemDecoration(this);
        }
    }
}
