/*
 * Switches the lower bar of the society page as its pager scrolls. At the target page,
 * rlSendMessage and view are shown and llChatView is hidden; on any other page it is the reverse.
 * chatTabMode sets which index is the target.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class SocietyMainPageScrollListener implements ViewPager.OnPageChangeListener {

    public final boolean chatTabMode;
    public final SocietyMainPageActivity activity;

    public SocietyMainPageScrollListener(SocietyMainPageActivity activity, boolean chatTabMode) {
        this.activity = activity;
        this.chatTabMode = chatTabMode;
    }

    /**
     * Runs on every scroll frame. i is the position of the leftmost visible page, so the bar can
     * switch partway through a swipe.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // The target index is 3 when chatTabMode is true and 2 when it is false. For example, with
        // chatTabMode true, swiping from 2 to 3 switches the bar only once i reaches 3.
        if (chatTabMode) {
            if (i == 3) {
                activity.rlSendMessage.setVisibility(View.VISIBLE);
                activity.view.setVisibility(View.VISIBLE);
                activity.llChatView.setVisibility(View.GONE);
            } else {
                activity.rlSendMessage.setVisibility(View.GONE);
                activity.view.setVisibility(View.GONE);
                activity.llChatView.setVisibility(View.VISIBLE);
            }
        } else {
            if (i == 2) {
                activity.rlSendMessage.setVisibility(View.VISIBLE);
                activity.view.setVisibility(View.VISIBLE);
                activity.llChatView.setVisibility(View.GONE);
            } else {
                activity.rlSendMessage.setVisibility(View.GONE);
                activity.view.setVisibility(View.GONE);
                activity.llChatView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty because the visibility is already handled in onPageScrolled.
     */
    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
