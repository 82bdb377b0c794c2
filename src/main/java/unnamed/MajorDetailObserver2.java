/*
 * Handles the result of a major-detail request for MajorDetailPresenter: on success it passes the
 * bean and the showDetail flag, fixed at construction, to the presenter's view; on failure it only
 * shows the server's reason as a toast.
 */
package unnamed;

import com.quasanix.aspiration.bean.MajorDtlInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 专业目录明细
 */

public final class MajorDetailObserver2 extends BaseObserver<MajorDtlInfoBean> {
    public final MajorDetailPresenter presenter;
    public final boolean showDetail;

    public MajorDetailObserver2(MajorDetailPresenter majorDetailPresenter, boolean z, RxManager rxManager) {
        super(rxManager);
        this.presenter = majorDetailPresenter;
        this.showDetail = z;
    }

    @Override
    public void onSuccess(@NotNull MajorDtlInfoBean majorDtlInfoBean) {
        // mIView is dereferenced without a null check, so this relies on the view still being
        // attached when the response arrives.
        this.presenter.mIView.bindMajorInfo(majorDtlInfoBean, this.showDetail);
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String reason) {
        ToastUtils.showToast(reason);
    }
}
