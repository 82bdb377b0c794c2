/*
 * Delivers a member's settings info to the presenter's view on success and toasts the message on
 * failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.PersonSetInfoBean;
import com.quasanix.work.manager.activity.member.MemberSettingActivity;

public class MemberSettingObserver extends BaseObserver<PersonSetInfoBean> {
   public final MemberSettingPresenter presenter;

   public MemberSettingObserver(MemberSettingPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(PersonSetInfoBean bean) {
      // The result is dropped when no view is attached; otherwise the view is cast to
      // MemberSettingActivity, and the cast throws if it is another type.
      Object view = this.presenter.mIView;
      if(view == null) {
         return;
      }

      ((MemberSettingActivity)view).showPersonInfo(bean);
   }

   @Override
   public void onFailure(String code, String message) {
      ToastUtils.showToast(message);
   }
}
