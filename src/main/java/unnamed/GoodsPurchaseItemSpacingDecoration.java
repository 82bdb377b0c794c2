/*
 * Leaves a 2 dp gap under each item of a list in GoodsManageFragment, converted with the
 * fragment's activity on each call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.utils.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public final class GoodsPurchaseItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final GoodsManageFragment fragment;

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // The super call zeroes the rect first, so left, top and right stay 0.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = ScreenUtils.dp2px(GoodsManageFragment.activityOf(this.fragment), 2.0F);
    }

    public GoodsPurchaseItemSpacingDecoration(GoodsManageFragment fragment) {
        this.fragment = fragment;
    }
}
