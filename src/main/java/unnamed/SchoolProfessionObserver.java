/*
 * Delivers the majors of one school to the major search view, using an empty list in place of a
 * null reply, and shows the server message as a toast on failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SchoolMajorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes a school's professions to MajorSearchFragment.
 */
public class SchoolProfessionObserver extends BaseObserver<List<SchoolMajorBean>> {
    public final SchoolProfessionPresenter presenter;

    public SchoolProfessionObserver(SchoolProfessionPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<SchoolMajorBean> list) {
        MajorSearchFragment view = this.presenter.mIView;
        // If the presenter has no view when the reply arrives, the result is dropped.
        if (view == null) {
            return;
        }
        view.showSchoolMajors(list == null ? new ArrayList<>() : list);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
