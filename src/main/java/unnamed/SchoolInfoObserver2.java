/*
 * Loads a school's info for its presenter. Both outcomes hide the progress dialog first. On
 * success, the result goes to the view's bindSchoolInfo; on failure, a toast is shown.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SchoolInfoBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SchoolInfoObserver2 extends BaseObserver<SchoolInfoBean> {
    public final SchoolPresenter presenter;

    @Override
    public void onSuccess(@Nullable SchoolInfoBean t) {
        SchoolInfoBean schoolInfoBean = (SchoolInfoBean)t;
        this.presenter.mIView.hideProgressDialog();
        // A null result is passed to bindSchoolInfo as it is.
        this.presenter.mIView.bindSchoolInfo(schoolInfoBean);
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        // Both parameters are declared non-null, so a null code or message throws here before the
        // dialog is hidden.
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        this.presenter.mIView.hideProgressDialog();
        // The toast shows a fixed message saying the school does not exist or is not open, and
        // ignores errMsg.
        ToastUtils.showToast("学校不存在或未开通");
    }

    public SchoolInfoObserver2(SchoolPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

}
