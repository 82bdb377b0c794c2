/*
 * Switches the society battalion screen between its message input and its chat view as the pager
 * scrolls. On one page only, the send-message row and the extra view are shown and the chat view
 * is hidden. Every other page shows the reverse. Which page that is depends on reversed, which is
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

public class BattalionPageChangeListener implements ViewPager.OnPageChangeListener {

    public final SocietyBattalionHomeActivity activity;
    public final boolean reversed;

    public BattalionPageChangeListener(SocietyBattalionHomeActivity activity, boolean reversed) {
        this.activity = activity;
        this.reversed = reversed;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With reversed set, the message page is index 2; otherwise it is index 1.
        if (this.reversed) {
            if (position == 2) {
                this.activity.rlSendMessage.setVisibility(View.VISIBLE);
                this.activity.view.setVisibility(View.VISIBLE);
                this.activity.llChatView.setVisibility(View.GONE);
            } else {
                this.activity.rlSendMessage.setVisibility(View.GONE);
                this.activity.view.setVisibility(View.GONE);
                this.activity.llChatView.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 1) {
                this.activity.rlSendMessage.setVisibility(View.VISIBLE);
                this.activity.view.setVisibility(View.VISIBLE);
                this.activity.llChatView.setVisibility(View.GONE);
            } else {
                this.activity.rlSendMessage.setVisibility(View.GONE);
                this.activity.view.setVisibility(View.GONE);
                this.activity.llChatView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
