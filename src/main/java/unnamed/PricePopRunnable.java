/*
 * Fills the image popup on the user main page with a lock price, then shows or hides its pay
 * button. Both steps go through static helpers of the activity held by the banner listener.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PricePopRunnable implements Runnable {
    public final boolean payFlag;
    public final Integer price;
    public final PhotoWallBannerListener listener;

    public PricePopRunnable(PhotoWallBannerListener photoWallBannerListener, Integer num, boolean z) {
        this.listener = photoWallBannerListener;
        this.price = num;
        this.payFlag = z;
    }

    @Override
    public final void run() {
        UserMainPageActivity userMainPageActivity = this.listener.activity;
        TextView priceView = UserMainPageActivity.getImagePopView(userMainPageActivity).getPriceView();
        // Throws if the popup has no price view; the same check guards the pay button below.
        Intrinsics.checkExpressionValueIsNotNull(priceView, "mImagePopView.priceView");
        Integer price = this.price;
        // A null price throws a NullPointerException before anything is changed.
        if (price == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Example: price 5 with payFlag false gives setLockPriceOf(priceView, 5) and a visible pay
        // button.
        UserMainPageActivity.setLockPriceOf(userMainPageActivity, priceView, price.intValue());
        UserMainPageActivity userMainPageActivity2 = this.listener.activity;
        TextView payBtn = UserMainPageActivity.getImagePopView(userMainPageActivity2).getPayBtn();
        Intrinsics.checkExpressionValueIsNotNull(payBtn, "mImagePopView.payBtn");
        // true ^ payFlag equals !payFlag: a flag of true hides the button, false shows it.
        UserMainPageActivity.setViewVisibleOf(userMainPageActivity2, payBtn, true ^ this.payFlag);
    }
}
