/*
 * Adds item spacing in one of two modes, chosen by the constructor. With a popup, every item gets
 * 6dp on all four sides, measured with the popup's context. Without one, spaceDp is split across a
 * spanCount-column grid.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quasanix.common.utils.ScreenUtils;

/**
 * 列表项装饰器类
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final AddressPickerPopup popup;
    public final Context context;
    public final float spaceDp;
    public final int spanCount;

    public SpaceItemDecoration(AddressPickerPopup addressPickerPopup) {
        // spanCount 0 is never read in popup mode, because the grid branch that divides by it runs
        // only when popup is null.
        this(addressPickerPopup, null, 6.0f, 0);
    }

    /**
     * For a grid of spanCount columns (the home feed): spaceDp between columns, at the sides and
     * under each item.
     */
    public SpaceItemDecoration(Context context, float spaceDp, int spanCount) {
        this(null, context, spaceDp, spanCount);
    }

    private SpaceItemDecoration(AddressPickerPopup popup, Context context, float spaceDp, int spanCount) {
        this.popup = popup;
        this.context = context;
        this.spaceDp = spaceDp;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (this.popup == null) {
            int space = ScreenUtils.dp2px(this.context, this.spaceDp);
            // Staggered grids report their own span index; other layouts take position modulo
            // spanCount, so position 5 with 2 spans is column 1.
            int column = view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                    ? ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()
                    : parent.getChildAdapterPosition(view) % this.spanCount;
            // With spanCount 2 and space 12px, column 0 gets left 12 and right 6, and column 1
            // gets left 6 and right 12. Both outer edges and the 6+6 gap between columns therefore
            // come to 12px.
            outRect.left = space * (this.spanCount - column) / this.spanCount;
            outRect.right = space * (column + 1) / this.spanCount;
            outRect.bottom = space;
            return;
        }

        outRect.top = ScreenUtils.dp2px(AddressPickerPopup.contextOf(this.popup), 6.0f);
        outRect.bottom = ScreenUtils.dp2px(AddressPickerPopup.contextOf(this.popup), 6.0f);
        outRect.left = ScreenUtils.dp2px(AddressPickerPopup.contextOf(this.popup), 6.0f);
        outRect.right = ScreenUtils.dp2px(AddressPickerPopup.contextOf(this.popup), 6.0f);
    }
}
