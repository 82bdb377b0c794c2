/*
 * Receives the reply to an approval-preview request for the resume preview presenter. A successful
 * bean is passed unchanged to the presenter's view, and a failure only shows the server message as
 * a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.ApproveUserPreviewBean;

public class ApproveUserPreviewObserver extends BaseObserver<ApproveUserPreviewBean> {
    public final ResumePreviewPresenter presenter;

    public ApproveUserPreviewObserver(ResumePreviewPresenter resumePreviewPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = resumePreviewPresenter;
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(ApproveUserPreviewBean data) {
        // The presenter's view is read when the reply arrives, so it has to be set at that moment.
        this.presenter.mIView.showPreview(data);
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onFailure(String errorCode, String msg) {
        ToastUtils.showToast(msg);
    }
}
