/*
 * Keeps the emotion layout's current page in step with its ViewPager.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.emoji.EmotionLayout;

public class EmotionPageListener implements ViewPager.OnPageChangeListener{
    public final EmotionLayout layout;

    public EmotionPageListener(EmotionLayout layout){
        super();
        this.layout = layout;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // The page is updated while scrolling, not on selection. Here i is the leftmost visible
        // page, so during a forward swipe it stays at the earlier page until the new one is fully
        // in place.
        EmotionLayout.setCurrentPage(layout,i);
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
