/*
 * Runs when the image-viewer popup switches to image i. It reads entry i of the user page's
 * photo-wall list, reached through the host listener's activity, then sets the popup's price label
 * from that entry's price and shows or hides the pay button from its display flag.
 */
package unnamed;

import android.widget.TextView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ImageViewerUpdateListener implements OnSrcViewUpdateListener {
    public final PhotoWallBannerListener host;

    public ImageViewerUpdateListener(PhotoWallBannerListener photoWallBannerListener) {
        this.host = photoWallBannerListener;
    }

    @Override
    public void onSrcViewUpdate(@NotNull ImageViewerPopupView imageViewerPopupView, int i) {
        Intrinsics.checkParameterIsNotNull(imageViewerPopupView, "popupView");
        TextView priceView = imageViewerPopupView.getPriceView();
        Intrinsics.checkExpressionValueIsNotNull(priceView, "popupView.priceView");
        // Index i goes straight into the activity's photo-wall list, so the viewer's images must
        // be in that list's order; an out-of-range i throws.
        Integer priceShell = ((PhotoWallBean) UserMainPageActivity.getPhotoWallList(this.host.activity).get(i)).getPriceShell();
        Boolean display = ((PhotoWallBean) UserMainPageActivity.getPhotoWallList(this.host.activity).get(i)).getDisplay();
        // Both fields must be non-null: a null display or a null priceShell throws a
        // NullPointerException through throwNpe before any view is changed.
        if (display != null) {
            boolean booleanValue = display.booleanValue();
            UserMainPageActivity userMainPageActivity = this.host.activity;
            if (priceShell != null) {
                UserMainPageActivity.setLockPriceOf(userMainPageActivity, priceView, priceShell.intValue());
                UserMainPageActivity userMainPageActivity2 = this.host.activity;
                TextView payBtn = imageViewerPopupView.getPayBtn();
                Intrinsics.checkExpressionValueIsNotNull(payBtn, "popupView.payBtn");
                // The pay button shows only when display is false; for example, display=true hides
                // it and display=false shows it.
                UserMainPageActivity.setViewVisibleOf(userMainPageActivity2, payBtn, !booleanValue);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
