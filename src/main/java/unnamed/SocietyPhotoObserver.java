package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SocietyHomeBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;

import java.util.List;

/**
 * Adds the photos to the wall only after the server has accepted them, so a failure leaves the
 * wall unchanged. The server answers the saved photos with their ids, which cover and delete send.
 */
public class SocietyPhotoObserver extends BaseObserver<List<SocietyHomeBean.ImageBean>> {
    public SocietyPhotoObserver(SocietyPhotoWallPresenter presenter, RxManager rxManager,List photos) {
        super(rxManager);
        mPresenter = presenter;
        this.photos = photos;
    }

    public final SocietyPhotoWallPresenter mPresenter;

    public final List photos;

    @Override
    public void onSuccess(List<SocietyHomeBean.ImageBean> saved) {
        // The cast below requires the view to be SocietyPhotoWallActivity.
        mPresenter.mIView.hideProgressDialog();
        ((SocietyPhotoWallActivity)mPresenter.mIView).appendUploadedPhotos(saved);
    }

    @Override
    public void onFailure(String code, String msg) {
        mPresenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
