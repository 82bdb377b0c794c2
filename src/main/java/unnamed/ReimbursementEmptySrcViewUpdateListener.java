/*
 * A source-view update callback for the XPopup image viewer. Its body is empty, so a position
 * change in the viewer runs no code here.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

public class ReimbursementEmptySrcViewUpdateListener implements OnSrcViewUpdateListener {
    public final ImageViewerOwner owner;

    @Override
    public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
    }

    public ReimbursementEmptySrcViewUpdateListener(ImageViewerOwner owner) {
        this.owner = owner;
    }
}
