/*
 * Drives the product detail page's header from the scroll position. It fades the title bar in,
 * highlights the tab label (commodity, evaluation or detail) whose section has been reached, and
 * moves the indicator under that label. It also shows a back-to-top icon past a fixed depth. All
 * state it reads and writes lives in the activity's public views; the listener keeps none of its
 * own.
 */
package unnamed;

import android.view.View;

import com.quasanix.chat.R;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.view.ListenerScrollView;

public class CommodityScrollListener implements ListenerScrollView.OnScrollListener {

    @Override
    public void onScrolled(int mScrollY) {
        // At or above the top, the title bar is fully transparent and the dark back icon shows.
        if (mScrollY <= 0) {
            activity.rlTitle.setAlpha(0);
            activity.ivBackBlack.setVisibility(View.VISIBLE);
        } else if (mScrollY > 0 && mScrollY <= ScreenUtils.dp2px(activity, 130)) {
            activity.ivBackBlack.setVisibility(View.GONE);
            float alpha = (float) mScrollY / ScreenUtils.dp2px(activity, 130);
            activity.rlTitle.setAlpha(alpha);
        } else {
            activity.rlTitle.setAlpha(1);
        }

        // A section counts as reached 50dp before its top scrolls to the screen top, so the tab
        // switches slightly early. The indicator's X is the row's X plus the tab's X plus 15dp.
        if (mScrollY < activity.llEvaluateFrame.getTop() - ScreenUtils.dp2px(activity, 50)) {
            activity.tvCommodity.setTextColor(activity.getResources().getColor(R.color.color_000000));
            activity.tvEvaluate.setTextColor(activity.getResources().getColor(R.color.color_999999));
            activity.tvDetail.setTextColor(activity.getResources().getColor(R.color.color_999999));
            activity.indicator.setX(activity.llTop.getX() + activity.tvCommodity.getX() + ScreenUtils.dp2px(activity, 15));
        } else if (mScrollY >= activity.llEvaluateFrame.getTop() - ScreenUtils.dp2px(activity, 50) && mScrollY < activity.rlDetailBottom.getTop() - ScreenUtils.dp2px(activity, 50)) {
            activity.tvCommodity.setTextColor(activity.getResources().getColor(R.color.color_999999));
            activity.tvEvaluate.setTextColor(activity.getResources().getColor(R.color.color_000000));
            activity.tvDetail.setTextColor(activity.getResources().getColor(R.color.color_999999));
            activity.indicator.setX(activity.llTop.getX() + activity.tvEvaluate.getX() + ScreenUtils.dp2px(activity, 15));
        } else if (mScrollY >= activity.rlDetailBottom.getTop() - ScreenUtils.dp2px(activity, 50)) {
            activity.tvCommodity.setTextColor(activity.getResources().getColor(R.color.color_999999));
            activity.tvEvaluate.setTextColor(activity.getResources().getColor(R.color.color_999999));
            activity.tvDetail.setTextColor(activity.getResources().getColor(R.color.color_000000));
            activity.indicator.setX(activity.llTop.getX() + activity.tvDetail.getX() + ScreenUtils.dp2px(activity, 15));
        }
        // The back-to-top icon shows at 500dp of scroll or more, converted with DisplayUtils
        // rather than ScreenUtils.
        if (mScrollY >= DisplayUtils.dp2px(activity, 500)) {
            activity.ivTop.setVisibility(View.VISIBLE);
        } else {
            activity.ivTop.setVisibility(View.GONE);
        }
    }

    public final CommodityDetailActivity activity;

    public CommodityScrollListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

}
