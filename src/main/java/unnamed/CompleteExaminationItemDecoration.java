/*
 * Spaces the items of a RecyclerView on CompleteExaminationActivity by giving every item the same
 * inset on all four sides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity;
import com.quasanix.common.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CompleteExaminationItemDecoration extends RecyclerView.ItemDecoration {

    public final CompleteExaminationActivity activity;

    public CompleteExaminationItemDecoration(CompleteExaminationActivity completeExamiantionActivity) {
        super();
        this.activity = completeExamiantionActivity;
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The base call resets the rect to zero, and every side is then overwritten.
        super.getItemOffsets(rect, view, recyclerView, state);
        // Each side is 5 dp converted by ScreenUtils with the activity as context. Offsets of
        // neighbouring items add up, so two items sit 10 dp apart while the list edge gets only 5
        // dp.
        rect.top = ScreenUtils.dp2px(CompleteExaminationActivity.getActivityOf(this.activity), 5.0f);
        rect.bottom = ScreenUtils.dp2px(CompleteExaminationActivity.getActivityOf(this.activity), 5.0f);
        rect.left = ScreenUtils.dp2px(CompleteExaminationActivity.getActivityOf(this.activity), 5.0f);
        rect.right = ScreenUtils.dp2px(CompleteExaminationActivity.getActivityOf(this.activity), 5.0f);
    }
}
