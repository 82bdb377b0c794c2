/*
 * Observer for the society main page banner images: on success it passes the list to updateBanner,
 * which requires the presenter's view to be a SocietyMainPageActivity or the cast fails; on
 * failure it hides the progress dialog and toasts the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SocietyHomeBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

import java.util.List;

public class SocietyImageObserver extends BaseObserver<List<SocietyHomeBean.ImageBean>> {

    public final SocietyMainPresenter presenter;

    public SocietyImageObserver(SocietyMainPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<SocietyHomeBean.ImageBean> response) {
        ((SocietyMainPageActivity)presenter.mIView).updateBanner(response);
    }

    @Override
    public void onFailure(String code, String errMsg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }
}
