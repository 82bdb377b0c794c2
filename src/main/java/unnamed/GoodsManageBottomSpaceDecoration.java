/*
 * Gives each item of a RecyclerView in GoodsManageFragment2 a 2 dp bottom gap and draws nothing.
 * The dp value is turned into pixels against the fragment's activity on every offset call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GoodsManageBottomSpaceDecoration extends RecyclerView.ItemDecoration {
    public final GoodsManageFragment2 host;

    public GoodsManageBottomSpaceDecoration(GoodsManageFragment2 host) {
        this.host = host;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // The Kotlin null checks throw at once if any argument arrives null, before the offset is
        // set.
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = ScreenUtils.dp2px(GoodsManageFragment2.getActivityOf(this.host), 2.0F);
    }
}
