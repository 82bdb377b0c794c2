/*
 * Passes the member resume detail from the request to the presenter's view through
 * bindResumeDetail. On failure it shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.ResumeDetailsBean;

public class ResumeDetailsObserver extends BaseObserver<ResumeDetailsBean> {
    public final MemberResumePresenter presenter;

    public ResumeDetailsObserver(MemberResumePresenter memberResumePresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = memberResumePresenter;
    }

    @Override
    public void onSuccess(ResumeDetailsBean bean) {
        presenter.mIView.bindResumeDetail(bean);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
