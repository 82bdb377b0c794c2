/*
 * Handles the reply to an add-member request from the member-choosing screen. On success it shows
 * the "added" toast and closes that activity.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.manager.activity.member.ChooseMemberListActivity;

public class AddMemberObserver extends BaseObserver<Object> {

   public final ChooseMemberListActivity activity;

   public AddMemberObserver(ChooseMemberListActivity activity, RxManager mRxManager) {
      super(mRxManager);
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object o) {
      ToastUtils.showToast("添加成功");
      this.activity.finish();
   }

   /**
    * Failures are ignored, so the activity stays open and the user sees no message.
    */
   @Override
   public void onFailure(String code, String msg) {
   }
}
