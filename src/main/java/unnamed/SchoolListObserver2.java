/*
 * Passes the school list fetched for SchoolCampusSearchPresenter to its SchoolCampusSearchFragment
 * through updateSchools.
 */
package unnamed;

import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.SchoolCampusSearchFragment;

import java.util.List;

public class SchoolListObserver2 extends BaseObserver<List<SchoolBean>> {
    public final SchoolCampusSearchPresenter presenter;

    public SchoolListObserver2(SchoolCampusSearchPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<SchoolBean> result) {
        SchoolCampusSearchFragment view = (SchoolCampusSearchFragment) presenter.mIView;
        // If the presenter currently has no view, the result is dropped. A view of any other type
        // would make the cast above throw.
        if (view == null) {
            return;
        }
        view.updateSchools(result);
    }

    @Override
    public void onFailure(String code, String msg) {

    }
}
