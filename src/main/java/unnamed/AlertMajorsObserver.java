/*
 * Receives the majors list for a MajorPopupWindow and, on success, replaces its adapter's data
 * with it; failures do nothing, so the current list stays shown.
 */
package unnamed;

import com.quasanix.aspiration.bean.AlertMajorsBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.List;

public class AlertMajorsObserver extends BaseObserver<List<AlertMajorsBean>> {
   public final MajorPopupWindow presenter;

   public AlertMajorsObserver(MajorPopupWindow presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(List<AlertMajorsBean> list) {
      this.presenter.adapter.setNewData(list);
   }

   @Override
   public void onFailure(String code, String message) {
   }
}
