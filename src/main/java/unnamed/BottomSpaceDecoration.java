/*
 * Adds a gap below every item of a RecyclerView. The gap is 16 dp, converted to pixels through
 * ScreenUtils.dp2px using the context obtained from the given main-page activity.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.utils.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    public final AspirationMainPageActivity activity;

    public BottomSpaceDecoration(AspirationMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom edge is set here, so the left, top and right offsets keep whatever the
        // superclass call put there.
        outRect.bottom = ScreenUtils.dp2px(AspirationMainPageActivity.hostActivity(activity), 16.0F);
    }
}
