package unnamed;

import com.quasanix.aspiration.bean.AlertMajorsBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.List;

public class AlertMajorsObserver extends BaseObserver<List<AlertMajorsBean>> {
   public final AlertMajorsPresenter presenter;

   public AlertMajorsObserver(AlertMajorsPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(List<AlertMajorsBean> list) {
      // The returned list replaces the adapter's data instead of being appended.
      AlertMajorsPresenter.getAdapter(this.presenter).setNewData(list);
   }

   @Override
   public void onFailure(String code, String message) {
   }
}
