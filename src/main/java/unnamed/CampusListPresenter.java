/*
 * Serves the campus list activity: loadCampusList fetches a school's campuses and deleteCampus
 * sends a delete request for one campus. Both build the work service from the shared Retrofit
 * instance, switch threads with RxHelper and subscribe an anonymous BaseObserver bound to the
 * presenter's RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.CampusBean;
import com.quasanix.work.school.campus.CampusListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a school's campuses and sends campus delete applications.
 */
public final class CampusListPresenter extends BasePresenter<CampusListActivity> {
   public final void loadCampusList(String schoolId) {
      NetworkManager.getRetrofit().create(WorkService.class).getCampusList(schoolId).compose(RxHelper.applySchedulers()).subscribe(new BaseObserver<List<CampusBean>>(mRxManager) {
         @Override
         public void onSuccess(List<CampusBean> list) {
            // A null list becomes an empty one, so the activity always gets a list and can clear
            // its rows.
            mIView.setCampusList(list == null ? new ArrayList<CampusBean>() : list);
         }

         @Override
         public void onFailure(String code, String msg) {
            ToastUtils.showToast(msg);
         }
      });
   }

   public final void deleteCampus(String campusId) {
      NetworkManager.getRetrofit().create(WorkService.class).deleteCampus(campusId).compose(RxHelper.applySchedulers()).subscribe(new BaseObserver<Object>(mRxManager) {
         @Override
         public void onSuccess(Object o) {
            // The view is only told the deletion was submitted; the list is not reloaded here.
            mIView.onDeleteSubmitted();
         }

         @Override
         public void onFailure(String code, String msg) {
            // The open slide menu is closed before the server message is shown.
            mIView.closeSlideMenu();
            ToastUtils.showToast(msg);
         }
      });
   }
}
