/*
 * Passes the enrollment-line list from a response to the presenter's view, cast to
 * EnrollLineFragment.
 */
package unnamed;

import com.quasanix.aspiration.bean.EnrollLineBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class EnrollLineObserver extends BaseObserver {
   public final ParamsRequestPresenter presenter;

   public EnrollLineObserver(ParamsRequestPresenter presenter, RxManager rxManager) {
      super(rxManager);
      this.presenter = presenter;
   }

   /**
    * The raw BaseObserver delivers an Object; it is cast to List and passed to the typed overload
    * below.
    */
   @Override
   public void onSuccess(Object result) {
      this.onSuccess((List) result);
   }

   public void onSuccess(@Nullable List<EnrollLineBean> enrollLineBeans) {
       // A view that is not an EnrollLineFragment throws ClassCastException here.
       EnrollLineFragment mIview = (EnrollLineFragment) this.presenter.mIView;
       mIview.setEnrollLines(enrollLineBeans);
   }
}
