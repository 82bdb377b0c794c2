/*
 * Supplies an XPopup OnSrcViewUpdateListener that holds a ReimbursementResubmitActivity; its
 * callback takes no action when the image viewer invokes it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.quasanix.work.approval.ReimbursementResubmitActivity;

public class ImageViewerSrcUpdater implements OnSrcViewUpdateListener {
    public final ReimbursementResubmitActivity activity;

    public ImageViewerSrcUpdater(ReimbursementResubmitActivity reimbursementResubmitActivity) {
        this.activity = reimbursementResubmitActivity;
    }

    @Override
    public void onSrcViewUpdate(@NonNull ImageViewerPopupView imageViewerPopupView, int i) {
    }
}
