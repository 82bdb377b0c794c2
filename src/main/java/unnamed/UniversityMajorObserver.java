/*
 * Delivers a fetched list of university majors to the MajorListFragment behind a MajorPresenter;
 * null and empty lists are dropped without touching the view.
 */
package unnamed;

import com.quasanix.aspiration.bean.UniversityMajorBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class UniversityMajorObserver extends BaseObserver {
   public final MajorPresenter presenter;

   public UniversityMajorObserver(MajorPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   public void onSuccess(@Nullable List<UniversityMajorBean> list) {
      if (list != null && !list.isEmpty()) {
         ((MajorListFragment) this.presenter.mIView).showMajors(list);
      }
   }

   @Override
   public void onSuccess(Object o) {
      // Untyped callback from the base observer; the unchecked cast assumes a list of
      // UniversityMajorBean.
      onSuccess((List) o);
   }
}
