/*
 * Keeps the banner's dot indicator on the topic list screen in step with the selected page. Only
 * onPageSelected does any work; the scroll callbacks are empty.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.topic.TopicListActivity;
import com.youth.banner.listener.OnPageChangeListener;

public final class IndicatorPageListener implements OnPageChangeListener {
    public final TopicListActivity activity;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    public IndicatorPageListener(TopicListActivity topicListActivity) {
        this.activity = topicListActivity;
    }

    @Override
    public void onPageSelected(int i) {
        LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.ll_indicator);
        int childCount = linearLayout.getChildCount();
        // Every child of the indicator row is restyled on each selection, so the previously
        // selected dot is reset without tracking it. For example, selecting page 2 of 4 gives dot
        // 2 the selected drawable and gives dots 0, 1 and 3 the other drawable.
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = ((LinearLayout) this.activity.findCachedView(R.id.ll_indicator)).getChildAt(i2);
            // If the page index is equal to or greater than the child count, no dot gets the
            // selected drawable.
            if (i2 == i) {
                childAt.setBackgroundResource(com.quasanix.chat.R.drawable.shape_ffffff_round);
            } else {
                childAt.setBackgroundResource(com.quasanix.chat.R.drawable.shape_cccccc_round);
            }
        }
    }
}
