/*
 * Passes a loaded school list to the SchoolCampusSearchFragment held as the presenter's view.
 */
package unnamed;

import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.SchoolCampusSearchFragment;

import java.util.List;

/**
 * 学校列表
 */
public class SchoolListObserver extends BaseObserver<List<SchoolBean>> {
    public final SchoolCampusSearchPresenter presenter;

    public SchoolListObserver(SchoolCampusSearchPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<SchoolBean> it) {
        // mIView is cast to the fragment type. A null view drops the result instead of failing.
        SchoolCampusSearchFragment view = (SchoolCampusSearchFragment) this.presenter.mIView;
        if (view == null) {
            return;
        } else {
            (view).showSchools(it);
        }
    }

    @Override
    public void onFailure(String code, String msg) {

    }
}
