/*
 * Handles the reply to a photo wall request. When the view is still present, a success hides the
 * progress dialog and calls postDeleteEvent. A failure hides the dialog if a view exists and
 * always shows errMsg as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;

public class PhotoWallObserver2 extends BaseObserver {
    
    public final SocietyPhotoWallPresenter presenter;
    
    public PhotoWallObserver2(SocietyPhotoWallPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(Object data) {
        SocietyPhotoWallActivity iView = (SocietyPhotoWallActivity) presenter.mIView;
        // A reply that arrives after the view is gone does nothing.
        if (iView == null) {
            return;
        }
        iView.hideProgressDialog();
        iView.postDeleteEvent();
    }
    
    @Override
    public void onFailure(String code, String errMsg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        // The toast is shown even when no view remains.
        ToastUtils.showToast(errMsg);
    }
}
