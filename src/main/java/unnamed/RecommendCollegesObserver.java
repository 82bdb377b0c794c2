/*
 * Handles the response of the recommended-colleges request made by RecommendCollegesPresenter. An
 * error shows the server's message as a toast, and a successful list is passed to the presenter's
 * view.
 */
package unnamed;

import com.quasanix.aspiration.bean.RecommendCollegesBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendCollegesObserver extends BaseObserver<CommonDataListBean<RecommendCollegesBean>> {
    public final RecommendCollegesPresenter presenter;

    /**
     * The RxManager goes to BaseObserver, and the presenter is kept so its view can be reached.
     */
    public RecommendCollegesObserver(RecommendCollegesPresenter schoolPresenter2, RxManager rxManager) {
        super(rxManager);
        this.presenter = schoolPresenter2;
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(@Nullable CommonDataListBean<RecommendCollegesBean> data) {
        ((RecommendCollegesFragment2) (this.presenter.mIView)).showColleges(data);
    }
}
