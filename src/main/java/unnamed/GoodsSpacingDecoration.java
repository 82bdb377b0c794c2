/*
 * RecyclerView decoration for the goods manager list that leaves a gap of 2 dp under every item.
 * It keeps the superclass's default offsets and then sets only the bottom edge. The dp value is
 * converted to pixels using the activity as context.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GoodsSpacingDecoration extends RecyclerView.ItemDecoration {
    public final GoodsManagerActivity activity;

    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // Kotlin's parameter checks throw at once if any argument arrives as null, before any
        // offset is set.
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is set, so items get no extra space at the top or sides.
        outRect.bottom = ScreenUtils.dp2px(GoodsManagerActivity.accessActivity(this.activity), 2.0F);
    }

    public GoodsSpacingDecoration(GoodsManagerActivity activity) {
        this.activity = activity;
    }
}
