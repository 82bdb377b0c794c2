/*
 * Gives every item 10dp of space on its right and below it, in pixels for the host activity's
 * screen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.utils.ScreenUtils;

/**
 * 奖助政策横向网格：每项右侧和下方各留 10dp。
 */
public final class GrantPolicyItemDecoration extends RecyclerView.ItemDecoration {
    public final AspirationMainPageActivity activity;

    public GrantPolicyItemDecoration(AspirationMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears the rect, so left and top stay 0 and neighbours are separated only
        // by these right and bottom gaps.
        super.getItemOffsets(outRect, view, parent, state);
        int space = ScreenUtils.dp2px(AspirationMainPageActivity.hostActivity(activity), 10.0F);
        outRect.right = space;
        outRect.bottom = space;
    }
}
