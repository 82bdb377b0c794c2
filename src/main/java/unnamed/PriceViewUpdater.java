/*
 * Image viewer popup callback that runs when the viewer moves to a photo. It writes that photo
 * wall entry's shell price into the popup's price view through the profile activity. The owner
 * click listener provides the activity whose photo list is indexed by the viewer position.
 */
package unnamed;

import android.widget.TextView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

import org.jetbrains.annotations.NotNull;

public final class PriceViewUpdater implements OnSrcViewUpdateListener {
    public final MyInfoPhotoClickListener owner;

    public PriceViewUpdater(MyInfoPhotoClickListener myInfoPhotoClickListener) {
        this.owner = myInfoPhotoClickListener;
    }

    @Override
    public void onSrcViewUpdate(@NotNull ImageViewerPopupView popupView, int i) {
        TextView priceView = popupView.getPriceView();
        // Position i indexes the activity's photo wall list directly, so that list must still line
        // up with the images the viewer was opened with.
        Integer priceShell = ((PhotoWallBean) MyInfoActivity.getPhotoWalls(this.owner.activity).get(i)).getPriceShell();
        MyInfoActivity myInfoActivity = this.owner.activity;
        // A null price throws a NullPointerException instead of leaving the label unchanged.
        if (priceShell != null) {
            MyInfoActivity.invokeSetPriceLabel(myInfoActivity, priceView, priceShell.intValue());
        } else {
            throw new NullPointerException();
        }
    }
}
