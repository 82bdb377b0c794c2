/*
 * Deferred task that writes a school-coin price into an image viewer popup's price label. It
 * reaches the MinePageFragment through the banner click listener it holds, and both the price view
 * and the price must be non-null or the run throws.
 */
package unnamed;

import android.widget.TextView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import kotlin.jvm.internal.Intrinsics;

public final class PricePopupRunnable implements Runnable {
    public final MinePhotoWallBannerClickListener host;
    public final ImageViewerPopupView view;
    public final Integer price;

    public PricePopupRunnable(MinePhotoWallBannerClickListener host, ImageViewerPopupView view, Integer price) {
        this.host = host;
        this.view = view;
        this.price = price;
    }

    @Override
    public final void run() {
        MinePageFragment host = this.host.host;
        TextView priceView = view.getPriceView();
        // Kotlin's check throws when getPriceView returns null, naming imagePopView.priceView in
        // the message.
        Intrinsics.checkExpressionValueIsNotNull(priceView, "imagePopView.priceView");
        if (price == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        MinePageFragment.setSchoolCoinTextOf(host, priceView, price);
    }
}
