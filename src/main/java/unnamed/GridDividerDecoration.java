/*
 * Draws a solid-colour grid of lines under the items of a RecyclerView laid out by
 * GridLayoutManager or StaggeredGridLayoutManager. getItemOffsets reserves the space: the divider
 * width is shared across the columns, and the divider height goes under each item, with the last
 * line getting it only when includeEdge is set. onDraw then paints into that space, horizontal
 * lines first, using getSpanCount and isLastInRow to find row ends and the last line. The Builder
 * collects sizes, colour and the edge flag for the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 可绘制网格分隔线的分隔线装饰
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * When true, the last line also gets a bottom gap and a drawn line.
     */
    public boolean includeEdge;
    /**
     * One drawable reused for every line; its bounds are reset before each draw.
     */
    public Drawable divider;
    public int dividerHeight;
    /**
     * Pixel width of the vertical lines, split across each row by getItemOffsets.
     */
    public int dividerWidth;

    // 获取列数 -only for GridLayoutManager and StaggeredGridLayoutManager
    public final int getSpanCount(RecyclerView parent) {
        // Any other layout manager yields -1, which callers then use as a divisor.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 绘制横向的分隔线
     */
    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Here the child's layout position and the adapter's item count are used, and the span
            // count is read again for each child.
            if (!isLastInRow(parent, ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition(),
                    getSpanCount(parent), parent.getAdapter().getItemCount()) || includeEdge) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line spans the child plus its side margins and starts below its bottom
                // margin, filling the bottom offset from getItemOffsets.
                final int left = child.getLeft() - params.leftMargin;
                final int right = child.getRight() + params.rightMargin;
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }

    /**
     * 绘制纵向的分隔线
     */
    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            // Items at a row's right end get no vertical line: with 3 columns, positions 2, 5 and
            // 8 are skipped.
            if ((holder.getAdapterPosition() + 1) % getSpanCount(parent) != 0) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getTop() - params.topMargin;
                // The line runs dividerHeight past the bottom so it meets the horizontal line
                // under the item.
                final int bottom = child.getBottom() + params.bottomMargin + dividerHeight;
                final int left = child.getRight() + params.rightMargin;
                final int right = left + dividerWidth;
                // For the last child on screen the right edge is pulled back to left, giving a
                // zero-width line.
                divider.setBounds(left, top, i == childCount - 1 ? right - dividerWidth : right, bottom);
                divider.draw(canvas);
            }
        }
    }

    /**
     * 设置item的内嵌偏移长度，在每个Item的四周预留空间
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取列数
        int column = getSpanCount(parent);
        // The count comes from the adapter, not the children on screen, so the last line is judged
        // over the whole list.
        int childCount = parent.getAdapter().getItemCount();
        int childPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(); // item position
        // A negative layout position leaves the rect as it was passed in.
        if (childPosition < 0) return;
        // With 3 columns and dividerWidth 30, column 0 gets left 0 and right 20, column 1 gets 10
        // and 10, and column 2 gets 20 and 0. Each item gives up 20 px, and neighbouring right
        // plus left add to 30.
        int left = (childPosition % column) * dividerWidth / column;
        int right = dividerWidth - (childPosition % column + 1) * dividerWidth / column;
        final int bottom = !isLastInRow(parent, childPosition, column, childCount) ? // 如果不是最后一行，必须要加上Item下面的分割线高度
                dividerHeight : includeEdge ? dividerHeight : 0;
        // Top is always 0; row gaps come only from the bottom offset.
        outRect.set(left, 0, right, bottom);
    }

    // 判断是否是最后一行
    public final boolean isLastInRow(RecyclerView parent, int position, int spanCount, int childCount) {
        // Grids and vertical staggered grids test for the final line; horizontal staggered grids
        // test for the last span instead.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isLastInLine(position, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {  // 如果是最后一行则不需要绘制底部
                return isLastInLine(position, spanCount, childCount);
            } else {  // 如果是最后一行则不需要绘制右边
                // With 4 spans this marks positions 3, 7 and 11.
                return (position + 1) % spanCount == 0;
            }
        }
        // Other layout managers treat nothing as last, so every item gets a bottom gap.
        return false;
    }

    public final boolean isLastInLine(int position, int spanCount, int childCount) {
        // A full final line is the last spanCount positions, and a partial one is the last
        // remainder. With 10 items in 3 columns only position 9 is last; with 9 items, positions 6
        // to 8 are.
        int lastLineCount = childCount % spanCount;
        if (lastLineCount == 0) {
            return position >= childCount - spanCount;
        } else {
            return position >= childCount - lastLineCount;
        }
    }

    /**
     * 绘制Item的Divider
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Vertical lines are drawn after horizontal ones, so they paint on top where they cross.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * Nothing is drawn over the items; all lines go beneath them in onDraw.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    /**
     * @param dividerHeight 分隔线高度
     * @param includeEdge   是否绘制边缘分隔线
     * @param dividerColor  设置分隔线的颜色值
     */
    public GridDividerDecoration(int dividerHeight, int dividerWidth, int dividerColor, boolean includeEdge) {
        this.dividerHeight = dividerHeight;
        this.includeEdge = includeEdge;
        this.dividerWidth = dividerWidth;
        // The colour is wrapped in a single ColorDrawable that every line reuses.
        this.divider = new ColorDrawable(dividerColor);
    }

    /**
     * 构建初始化RecyclerView分隔线的构建辅助类
     */

    public static class Builder {
        public int dividerHeight;
        public int dividerWidth;
        public int dividerColor;
        public Context context;
        public boolean includeEdge;

        public Resources resources;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            // Defaults are edge lines on, both sizes 0 and white, so build() with no setters
            // reserves no space.
            this.includeEdge = true;
            dividerHeight = 0;
            dividerWidth = 0;
            dividerColor = Color.WHITE;
        }

        /**
         * 设置分隔线的颜色值
         */
        public Builder setColor(@ColorInt int colorValueRes) {
            this.dividerColor = colorValueRes;
            return this;
        }

        /**
         * 设置显示的边框颜色值
         */
        public Builder setColorRes(@ColorRes int colorValueRes) {
            // The colour resource is resolved against the builder's context.
            return setColor(ContextCompat.getColor(context, colorValueRes));
        }

        /**
         * 设置横向分隔线的高度 dimen
         */
        public Builder setWidthRes(@DimenRes int dimenRes) {
            // Sets dividerHeight, the horizontal line height, rounded to whole pixels.
            this.dividerHeight = resources.getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * 设置纵向分隔线的宽度 dimen
         */
        public Builder setHeightRes(@DimenRes int dimenRes) {
            // Sets dividerWidth, the vertical line width.
            this.dividerWidth = resources.getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * 设置纵向分隔线的宽度 px
         */
        public Builder setHeight(float pix) {
            // With COMPLEX_UNIT_PX the value comes back unchanged, so the cast just drops the
            // fraction: 2.7 becomes 2.
            this.dividerWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, pix, resources.getDisplayMetrics());
            return this;
        }

        /**
         * 设置是否显示边缘
         */
        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        /**
         * 构建GridSpacingDecoration
         */
        public GridDividerDecoration build() {
            return new GridDividerDecoration(dividerHeight, dividerWidth, dividerColor, includeEdge);
        }
    }
}
