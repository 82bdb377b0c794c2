/*
 * Passes the society home request result to the presenter's view: success binds the
 * SocietyHomeBean, failure toasts the reason, and both hide the progress dialog.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SocietyHomeBean;

public class SocietyHomeObserver2 extends BaseObserver<SocietyHomeBean> {
  public final SocietyMainPresenter presenter;

  public SocietyHomeObserver2(SocietyMainPresenter societyMainPresenter, RxManager rxManager) {
    super(rxManager);
    presenter = societyMainPresenter;
  }

  @Override
  public void onSuccess(SocietyHomeBean societyHomeBean) {
    // Binding comes before hiding the dialog, so the data is in place when the dialog goes away.
    presenter.mIView.bindSocietyHome(societyHomeBean);
    presenter.mIView.hideProgressDialog();
  }

  @Override
  public void onFailure(String code, String reason) {
    ToastUtils.showToast(reason);
    presenter.mIView.hideProgressDialog();

  }
}
