/*
 * Keeps the photo wall indicators on the user main page in step with the banner. Each newly
 * selected page updates the position text and shows or hides the indicator image. The two scroll
 * callbacks are left empty.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.youth.banner.listener.OnPageChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class UserPhotoPageListener implements OnPageChangeListener {
    public final UserMainPageActivity activity;

    public UserPhotoPageListener(UserMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        TextView tvIndicator = (TextView) activity.findViewById(R.id.tvIndicator);
        Intrinsics.checkExpressionValueIsNotNull((Object) tvIndicator, "tvIndicator");
        // position starts at zero, so page 0 of 5 photos shows "1/5".
        tvIndicator.setText((position + 1) + "/" + UserMainPageActivity.getPhotoWallList(activity).size());
        ImageView ivIndicator = (ImageView) activity.findViewById(R.id.ivIndicator);
        Intrinsics.checkExpressionValueIsNotNull((Object) ivIndicator, "ivIndicator");
        Integer price = ((PhotoWallBean) UserMainPageActivity.getPhotoWallList(activity).get(position)).getPriceShell();
        // The image is hidden only when the price is exactly 0. A null price or any other value
        // shows it; for example, null or 3 both give VISIBLE.
        ivIndicator.setVisibility(price == null || price != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
