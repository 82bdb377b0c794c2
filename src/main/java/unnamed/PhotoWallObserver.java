/*
 * Handles the reply to a photo wall request for its presenter. On success the activity's
 * submitCover runs and then the progress dialog is hidden. On failure the dialog is hidden and the
 * message is shown as a toast. If the view is null, success does nothing while failure still shows
 * the toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;

public class PhotoWallObserver extends BaseObserver {
    public final SocietyPhotoWallPresenter presenter;

    public PhotoWallObserver(SocietyPhotoWallPresenter societyPhotoWallPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = societyPhotoWallPresenter;
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onFailure(String errorCode, String msg) {
        // The view is read once into a local, so the null check and the call use the same
        // reference.
        SocietyPhotoWallActivity societyPhotoWallActivity = this.presenter.mIView;
        if (societyPhotoWallActivity != null) {
            societyPhotoWallActivity.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(Object data) {
        SocietyPhotoWallActivity societyPhotoWallActivity = this.presenter.mIView;
        if (societyPhotoWallActivity == null) {
            return;
        }
        societyPhotoWallActivity.submitCover();
        this.presenter.mIView.hideProgressDialog();
    }
}
