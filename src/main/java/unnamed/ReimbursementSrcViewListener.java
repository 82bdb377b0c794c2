/*
 * Source-view update listener for the image viewer in ReimbursementActivity; its callback does
 * nothing, so no source view is swapped when the viewer changes pages.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.quasanix.work.approval.ReimbursementActivity;

public class ReimbursementSrcViewListener implements OnSrcViewUpdateListener {

    public final ReimbursementActivity activity;

    public ReimbursementSrcViewListener(ReimbursementActivity activity) {
        this.activity = activity;
    }

    /**
     * @param popupView      弹窗的实例
     * @param position ViewPager当前的位置
     */
    @Override
    public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
    }
}
