/*
 * Handles an examination load. Success hands the bean to the presenter's view, and failure shows
 * the error message in a toast.
 */
package unnamed;

import com.quasanix.aspiration.bean.ExaminationBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExaminationObserver extends BaseObserver<ExaminationBean> {

    public final ExaminationPresenter presenter;


    /**
     * A null bean is passed through to setData as is.
     */
    @Override
    public void onSuccess(@Nullable ExaminationBean examinationBean) {
        presenter.mIView.setData(examinationBean);
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        // These Kotlin checks throw at once if either string arrives as null, naming the
        // parameter, so the toast never receives a null message.
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtils.showToast(errMsg);
    }

    public ExaminationObserver(ExaminationPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
