/*
 * Turns a society's image list into gallery photo models for the photo wall activity; failures
 * hide the progress dialog and show the reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SocietyHomeBean;
import com.quasanix.md51schoollife.gallery.model.GalleryPhotoModel;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;

import java.util.ArrayList;
import java.util.List;

public class SocietyImageObserver2 extends BaseObserver<List<SocietyHomeBean.ImageBean>> {
    public final SocietyPhotoWallPresenter presenter;

    public SocietyImageObserver2(SocietyPhotoWallPresenter societyPhotoWallPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = societyPhotoWallPresenter;
    }

    /**
     * The presenter's view is cast to SocietyPhotoWallActivity, so it must be that activity. The
     * progress dialog is hidden here only on the failure path.
     */
    @Override
    public void onSuccess(List<SocietyHomeBean.ImageBean> list) {
        // Each ImageBean maps in order to one GalleryPhotoModel holding its image and id, so
        // positions match. An empty list yields an empty gallery, while a null list throws on
        // size.
        List<GalleryPhotoModel> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SocietyHomeBean.ImageBean imageBean = list.get(i);
            arrayList.add(new GalleryPhotoModel(imageBean.getImage(), imageBean.getImageId()));
        }
        ((SocietyPhotoWallActivity) this.presenter.mIView).showPhotos(arrayList);
    }

    @Override
    public void onFailure(String code, String reason) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(reason);
    }
}
