package unnamed;

import com.quasanix.aspiration.bean.CampusOrgBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class UniversityDetailCampusOrgObserver extends BaseObserver<ArrayList<CampusOrgBean>> {
  public final UniversityDetailPresenter presenter;

  /**
   * The cast assumes the presenter's view is a UniversityDetailFragment. A null list is passed on
   * unchanged.
   */
  @Override
  public void onSuccess(@Nullable ArrayList<CampusOrgBean> data) {
    ((UniversityDetailFragment)this.presenter.mIView).setCampusList(data);
  }

  public UniversityDetailCampusOrgObserver(UniversityDetailPresenter presenter, RxManager manager) {
    super(manager);
    this.presenter = presenter;
  }
}
