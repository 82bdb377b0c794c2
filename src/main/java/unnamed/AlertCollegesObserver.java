/*
 * Handles the response to a request for a list of colleges by putting the returned list into the
 * adapter of the given CollegePopupWindow. A failed request does nothing, so the popup keeps
 * whatever it showed before and no message appears.
 */
package unnamed;

import com.quasanix.aspiration.bean.AlertCollegesBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.List;

public class AlertCollegesObserver extends BaseObserver<List<AlertCollegesBean>> {
    public final CollegePopupWindow presenter;

    public AlertCollegesObserver(CollegePopupWindow presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AlertCollegesBean> list) {
        CollegePopupWindow.adapterOf(presenter).setNewData(list);
    }

    @Override
    public void onFailure(String code, String message) {}
}
