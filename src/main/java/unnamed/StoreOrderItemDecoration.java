/*
 * Adds a 10 dp gap below every row of the store order list.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StoreOrderItemDecoration extends RecyclerView.ItemDecoration {
    public final SchoolStoreOrderActivity activity;

    public StoreOrderItemDecoration(SchoolStoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The superclass call sets the default offsets first, and only the bottom is then
        // overwritten. The 10 dp are converted to pixels by ScreenUtils.dp2px with the activity as
        // context.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = ScreenUtils.dp2px(SchoolStoreOrderActivity.getActivityOf(activity), 10.0F);
    }
}
