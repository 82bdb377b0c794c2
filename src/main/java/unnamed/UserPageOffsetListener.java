/*
 * Reacts to the profile page's app bar scrolling by turning its offset into a ratio. That ratio
 * drives the toolbar background, the opacity of the top user info and chat views, and whether the
 * bottom buttons take clicks. The ratio is also handed to the activity as a string through
 * setScrollRatio. Every view is looked up by id again on each offset change.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

public final class UserPageOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final UserMainPageActivity activity;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero or negative while the bar collapses, so the math below uses its
        // absolute value.
        float offset = 1.0F * (float) verticalOffset;
        float ratio;
        // The ratio stays 0 until the scroll passes the header height, converted from dp to
        // pixels.
        if (Math.abs(offset) > DisplayUtils.dp2px(UserMainPageActivity.getContext(activity), UserMainPageActivity.getHeaderHeight(activity))) {
            int range = appBarLayout.getTotalScrollRange() - DisplayUtils.dp2px(UserMainPageActivity.getContext(activity), 278.0F);
            String collapsedHeight = "" + DisplayUtils.dp2px(UserMainPageActivity.getContext(activity), 278.0F);
            // Past that point, the ratio is the distance beyond 278 dp divided by the scroll range
            // left after 278 dp. For example, with 278 dp as 834 px and a total range of 1000 px,
            // an offset of -917 gives (917 - 834) / 166 = 0.5.
            ratio = (Math.abs(offset) - Float.parseFloat(collapsedHeight)) / range;
        } else {
            ratio = 0.0F;
        }

        UserMainPageActivity.setScrollRatio(activity, "" + ratio);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbars);
        toolbar.setBackgroundColor(UserMainPageActivity.getAlphaColor(activity, -1, ratio));
        int sign = ratio < 0.0F ? -1 : (ratio == 0.0F ? 0 : 1);
        LinearLayout chatView = (LinearLayout) activity.findViewById(R.id.ll_chat_view);
        // The bottom buttons accept clicks only while the chat view
        // is visible and ratio exceeds 0.75.
        if (chatView.getVisibility() == View.VISIBLE && ratio > 0.75D) {
            LinearLayout leftButton = (LinearLayout) activity.findViewById(R.id.ll_left_btn_bottom);
            leftButton.setClickable(true);
            LinearLayout chatBottom = (LinearLayout) activity.findViewById(R.id.llChatBottom);
            chatBottom.setClickable(true);
        } else {
            LinearLayout leftButton = (LinearLayout) activity.findViewById(R.id.ll_left_btn_bottom);
            leftButton.setClickable(false);
            LinearLayout chatBottom = (LinearLayout) activity.findViewById(R.id.llChatBottom);
            chatBottom.setClickable(false);
        }

        LinearLayout topUserInfo = (LinearLayout) activity.findViewById(R.id.llTopUserInfo);
        // The same ratio becomes the alpha of the top info view and the chat view, so they fade in
        // as the bar collapses.
        topUserInfo.setAlpha(ratio);
        LinearLayout chatViewLayout = (LinearLayout) activity.findViewById(R.id.ll_chat_view);
        chatViewLayout.setAlpha(ratio);
    }

    public UserPageOffsetListener(UserMainPageActivity activity) {
        this.activity = activity;
    }
}
