package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Price button of the photo wall viewer in the profile editor: offers the prices for the photo
 * being shown.
 */
public final class SetPriceClickListener implements View.OnClickListener {

    public final MyInfoPhotoClickListener owner;

    public SetPriceClickListener(MyInfoPhotoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof ImageViewerPopupView)) {
            parent = parent.getParent();
        }
        int position = parent == null ? 0 : ((ImageViewerPopupView) parent).getPager().getCurrentItem();
        owner.activity.showPriceOptions(position, (TextView) view);
    }
}
