/*
 * Loads one campus's details by id: shows a progress dialog on the view, then sends the
 * WorkService request through RxHelper.applySchedulers() to a CampusDetailObserver tied to this
 * presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.school.campus.CampusDetailActivity;

import org.jetbrains.annotations.NotNull;

public final class CampusDetailPresenter extends BasePresenter<CampusDetailActivity> {
   public final void loadCampusDetail(@NotNull String id) {
      this.mIView.showProgressDialog("加载中...");
      NetworkManager.getRetrofit().create(WorkService.class).getCampusDetail(id).compose(RxHelper.applySchedulers()).subscribe(new CampusDetailObserver(this, this.mRxManager));
   }
}
