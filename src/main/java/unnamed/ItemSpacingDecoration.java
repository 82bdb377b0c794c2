/*
 * Adds 5 dp of horizontal space on both sides of each item in the aspiration main page's
 * RecyclerView.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final AspirationMainPageActivity activity;
    public ItemSpacingDecoration(AspirationMainPageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The superclass call zeroes outRect, so top and bottom stay 0 and only left and right are
        // set below.
        super.getItemOffsets(outRect, view, parent, state);
        // dp2px converts using the host activity as context; two neighbours with 5 dp each end up
        // 10 dp apart, while edge items sit 5 dp from the parent.
        outRect.left = ScreenUtils.dp2px(AspirationMainPageActivity.hostActivity(activity), 5.0F);
        outRect.right = ScreenUtils.dp2px(AspirationMainPageActivity.hostActivity(activity), 5.0F);
    }
}
