/*
 * Delivers the examination response for HomeDataPresenter to its view. On failure it sends null,
 * so in that case the view receives a null ExaminationBean.
 */
package unnamed;

import com.quasanix.aspiration.bean.ExaminationBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExaminationObserver2 extends BaseObserver<ExaminationBean> {
    public final HomeDataPresenter presenter;

    /**
     * The bean may be null and is passed on as it is; nothing happens when mIView is null.
     */
    @Override
    public void onSuccess(@Nullable ExaminationBean t) {
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.showExamination(t);
    }

    /**
     * The code and message are only checked for null and are then left unused; the view gets null,
     * as if no examination came back.
     */
    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        presenter.mIView.showExamination((ExaminationBean) null);
    }

    public ExaminationObserver2(HomeDataPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
