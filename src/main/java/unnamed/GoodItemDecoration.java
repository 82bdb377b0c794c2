/*
 * Item decoration for a RecyclerView of AspirationMainPageActivity. It gives each item a right
 * offset of 10 dp, converted to pixels against the activity's host.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.utils.ScreenUtils;

/**
 * 推荐商品横向列表：每项右侧留 10dp。
 */
public final class GoodItemDecoration extends RecyclerView.ItemDecoration {
    public final AspirationMainPageActivity activity;

    public GoodItemDecoration(AspirationMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call leaves every offset at zero, so only the right edge gets space. At
        // density 3 that is 30 px.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = ScreenUtils.dp2px(AspirationMainPageActivity.hostActivity(activity), 10.0F);
    }
}
