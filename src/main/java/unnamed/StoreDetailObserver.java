/*
 * Passes a loaded store detail to the presenter's view through showStoreDetail.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.SchoolStoreDetail;

import org.jetbrains.annotations.Nullable;

public final class StoreDetailObserver extends BaseObserver<SchoolStoreDetail> {
   public final StoreDetailPresenter presenter;

   public StoreDetailObserver(StoreDetailPresenter presenter, RxManager rxManager) {
      super(rxManager);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(@Nullable SchoolStoreDetail t) {
      // A null result returns silently, so the view is not told and keeps what it showed before.
      if (t == null) {
         return;
      }
      presenter.mIView.showStoreDetail(t);
   }
}
