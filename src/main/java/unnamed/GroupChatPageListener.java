package unnamed;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

/**
 * Only logs scroll progress for debugging. State and selection changes are ignored.
 */
public final class GroupChatPageListener implements ViewPager.OnPageChangeListener {
    public GroupChatPageListener() {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        Log.i("GroupChatActivity", "position = " + i + " positionOffset: " + f);
    }
}
