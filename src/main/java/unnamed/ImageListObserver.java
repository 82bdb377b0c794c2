/*
 * Delivers the society's banner images to the battalion home screen, or on failure closes the
 * progress dialog and shows the error message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SocietyHomeBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

import java.util.List;

public class ImageListObserver extends BaseObserver<List<SocietyHomeBean.ImageBean>> {


    public final SocietyBattalionPresenter presenter;

    public ImageListObserver(SocietyBattalionPresenter societyBattalionPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = societyBattalionPresenter;
    }

    /**
     * Success does not close the progress dialog; the list goes to the view through a cast that
     * requires a SocietyBattalionHomeActivity.
     */
    @Override
    public void onSuccess(List<SocietyHomeBean.ImageBean> images) {
        ((SocietyBattalionHomeActivity) presenter.mIView).setBannerImages(images);
    }

    @Override
    public void onFailure(String code, String errMsg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }

}
