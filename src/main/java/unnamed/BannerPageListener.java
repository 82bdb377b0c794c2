/*
 * Keeps the banner's page indicator in step with the selected photo on MinePageFragment. When a
 * page is selected, it rewrites the position text and shows or hides an indicator image based on
 * that photo's price. Both views are looked up from the fragment's root view on every selection.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.youth.banner.listener.OnPageChangeListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * 轮播状态
 */
public final class BannerPageListener implements OnPageChangeListener {
  public final MinePageFragment fragment;

  /**
   * Position is zero-based, so the text shows position + 1 over the photo-wall count; page 0 of 5
   * photos reads "1/5".
   */
  public void onPageSelected(int position) {
    TextView indicatorText = (TextView)this.fragment.requireView().findViewById(R.id.tvIndicator);
    Intrinsics.checkExpressionValueIsNotNull(indicatorText, "tvIndicator");
    indicatorText.setText((position + 1) + "/" + MinePageFragment.getPhotoWalls(this.fragment).size());
    ImageView indicatorImage = (ImageView)this.fragment.requireView().findViewById(R.id.ivIndicator);
    Intrinsics.checkExpressionValueIsNotNull(indicatorImage, "ivIndicator");

    // The image is hidden only when priceShell is non-null and equals 0. A null price leaves it
    // visible.
    Integer priceShell = ((PhotoWallBean) MinePageFragment.getPhotoWalls(this.fragment).get(position)).getPriceShell();
    indicatorImage.setVisibility(priceShell != null && priceShell == 0 ? View.GONE : View.VISIBLE);
  }

  public void onPageScrolled(int position, float arg2, int var3) {
  }

  public void onPageScrollStateChanged(int state) {
  }

  public BannerPageListener(MinePageFragment fragment) {
    this.fragment = fragment;
  }
}
