/*
 * Passes a loaded campus detail to the presenter's view, or shows the error message as a toast;
 * the progress dialog is closed first in both paths.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.CampusDetailBean;
import com.quasanix.work.school.campus.CampusDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class CampusDetailObserver extends BaseObserver<CampusDetailBean> {
    public final CampusDetailPresenter presenter;
    public CampusDetailObserver(CampusDetailPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(@Nullable CampusDetailBean campusDetailBean) {
        presenter.mIView.hideProgressDialog();
        CampusDetailActivity view = presenter.mIView;
        // A null body still closes the dialog, then throws a NullPointerException through Kotlin's
        // Intrinsics, so showCampusDetail never receives null.
        if (campusDetailBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.showCampusDetail(campusDetailBean);
    }
    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        presenter.mIView.hideProgressDialog();
        // msg may be null, as annotated; it is passed to the toast unchanged.
        ToastUtils.showToast(msg);
    }
}
