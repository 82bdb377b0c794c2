/*
 * Receives the child organisations of a society and hands them to SocietyApplicationActivity for a
 * department picker dialog. Either outcome first hides the progress dialog on the presenter's
 * view.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.bean.OrgChildBean;

import java.util.List;

public class SocietyApplicationObserver extends BaseObserver<List<OrgChildBean>> {
   public final SocietyApplicationPresenter presenter;

   public SocietyApplicationObserver(SocietyApplicationPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(List<OrgChildBean> list) {
      this.presenter.mIView.hideProgressDialog();
      ((SocietyApplicationActivity)this.presenter.mIView).showDepartmentDialog(list);
   }

   @Override
   public void onFailure(String code, String message) {
      // A failure hides progress and shows the message.
      this.presenter.mIView.hideProgressDialog();
      ToastUtils.showToast(message);
   }
}
