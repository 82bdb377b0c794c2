/*
 * Item decoration for a list on the university main page: each item except position 2 gets a right
 * offset of 10 dp, converted to pixels by ScreenUtils.dp2px with the activity, while position 2
 * keeps the offsets set by the superclass.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;
import com.quasanix.common.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniversityItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NotNull Rect outRect, int position, @NotNull RecyclerView parent) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        super.getItemOffsets(outRect, position, parent);
        // E.g. positions 0 and 1 get the gap, position 2 does not, and positions 3 and later get
        // it again.
        if (position != 2) {
            outRect.right = ScreenUtils.dp2px(UniversityMainPageActivity.activityOf(this.activity), 10.0F);
        }

    }

    public UniversityItemDecoration(UniversityMainPageActivity activity) {
        this.activity = activity;
    }

    public final UniversityMainPageActivity activity;
}
