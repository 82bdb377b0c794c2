/*
 * Delivers a society member's info to SocietyMemberDataActivity: on success the bean is bound only
 * if the presenter still holds a view, and on failure the progress dialog is hidden and the
 * server's message is shown as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.OrgMemberInfoBean;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;

public class SocietyMemberDataObserver extends BaseObserver<OrgMemberInfoBean> {
  public final SocietyMemberDataPresenter presenter;

  public SocietyMemberDataObserver(SocietyMemberDataPresenter presenter, RxManager manager) {
    super(manager);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(OrgMemberInfoBean bean) {
    if ((presenter.mIView)== null) {
      return ;
    }
    ((SocietyMemberDataActivity) presenter.mIView).bindMemberInfo(bean);
  }

  @Override
  public void onFailure(String code, String message) {
    presenter.mIView.hideProgressDialog();
    ToastUtils.showToast(message);
  }
}
