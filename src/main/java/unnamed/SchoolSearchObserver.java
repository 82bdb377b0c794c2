/*
 * Passes the school list from the school search presenter's request to the attached fragment as
 * nearby schools. Failures are ignored and show no message.
 */
package unnamed;

import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.SchoolSearchFragment;

import java.util.List;

public class SchoolSearchObserver extends BaseObserver<List<SchoolBean>> {
    public final SchoolSearchPresenter presenter;

    @Override
    public void onFailure(String code, String reason) {
    }

    @Override
    public void onSuccess(List<SchoolBean> list) {
        // When no view is attached, the list is dropped. Otherwise the view is cast to
        // SchoolSearchFragment, so it must be of that type.
        Object mIView = this.presenter.mIView;
        if (mIView == null) {
            return;
        }
        ((SchoolSearchFragment) mIView).showNearbySchools(list);
    }

    public SchoolSearchObserver(SchoolSearchPresenter schoolSearchPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = schoolSearchPresenter;
    }
}
