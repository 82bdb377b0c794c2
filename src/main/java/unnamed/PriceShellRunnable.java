package unnamed;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

/**
 * Shows the price of the first photo on the viewer's price label once the viewer is up.
 */
public final class PriceShellRunnable implements Runnable {

    public final MyInfoPhotoClickListener owner;
    public final ImageViewerPopupView popup;
    public final Integer priceShell;

    public PriceShellRunnable(MyInfoPhotoClickListener owner, ImageViewerPopupView popup, Integer priceShell) {
        this.owner = owner;
        this.popup = popup;
        this.priceShell = priceShell;
    }

    @Override
    public void run() {
        MyInfoActivity.invokeSetPriceLabel(owner.activity, popup.getPriceView(), priceShell == null ? 0 : priceShell);
    }
}
