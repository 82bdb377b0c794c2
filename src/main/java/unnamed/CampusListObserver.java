/*
 * Passes the campus list from a network call to the campus list fragment on success. On failure it
 * shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SchoolCampusBean;

import java.util.ArrayList;

public class CampusListObserver extends BaseObserver<ArrayList<SchoolCampusBean>> {

    public final SchoolCampusListPresenter presenter;

    public CampusListObserver(SchoolCampusListPresenter presenter, RxManager mRxManager) {
        super(mRxManager);

        this.presenter = presenter;
    }

    /**
     * The view is cast to CampusListFragment, so the presenter must be attached to a view of that
     * type.
     */
    @Override
    public void onSuccess(ArrayList<SchoolCampusBean> t) {
        ((CampusListFragment) presenter.mIView).updateCampusList(t);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
