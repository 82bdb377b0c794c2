/*
 * Page change listener for the society home banner that writes a one-based current/total counter
 * into tvNum, wrapping the pager position by the banner image count.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class SocietyPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SocietyMainPageActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Example with 3 images: position 2 becomes 3, and 3 % 3 == 0 shows 3/3; position 4
        // becomes 5 and shows 2/3. The zero branch keeps the last image from showing 0/3.
        position++;
        if (position % SocietyMainPageActivity.getBannerImages(this.activity).size() == 0) {
            this.activity.tvNum.setText(SocietyMainPageActivity.getBannerImages(this.activity).size() + "/" + SocietyMainPageActivity.getBannerImages(this.activity).size());
            return;
        }
        this.activity.tvNum.setText((position % SocietyMainPageActivity.getBannerImages(this.activity).size()) + "/" + SocietyMainPageActivity.getBannerImages(this.activity).size());
    }

    public SocietyPageChangeListener(SocietyMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
