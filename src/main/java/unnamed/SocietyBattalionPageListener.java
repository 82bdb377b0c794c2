/*
 * Keeps a SocietyBattalionHomeActivity's banner counter text in step with its ViewPager, rewriting
 * it as current/total whenever a page is selected; scroll progress and state changes are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

public class SocietyBattalionPageListener implements ViewPager.OnPageChangeListener {
  public final SocietyBattalionHomeActivity activity;

  public SocietyBattalionPageListener(SocietyBattalionHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // Shows the 1-based page number out of the total banner count
    if ((position + 1) % SocietyBattalionHomeActivity.getBannerUrls(activity).size() == 0) {
      activity.tvNum.setText(SocietyBattalionHomeActivity.getBannerUrls(activity).size() + "/" + SocietyBattalionHomeActivity.getBannerUrls(activity).size());
    }else{
      activity.tvNum.setText((position + 1) % SocietyBattalionHomeActivity.getBannerUrls(activity).size() + "/" + SocietyBattalionHomeActivity.getBannerUrls(activity).size());
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
