/*
 * Takes the school and campus ids for a publish screen and gives them to the presenter's view; on
 * failure it toasts the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.CampusSchoolId;

/**
 * The school and campus of the posting organisation, for the goods search of a moment.
 */
public class CampusSchoolInfoObserver extends BaseObserver<CampusSchoolId> {
    public final PublishPresenter presenter;

    public CampusSchoolInfoObserver(PublishPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CampusSchoolId campusSchoolId) {
        // When the view is gone a late response does nothing.
        if (presenter.mIView != null) {
            presenter.mIView.showCampusSchoolId(campusSchoolId);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
