/*
 * Callback for the approval-record lookup of an org notice. A success passes the two notice beans
 * given at construction to the view, and a failure only shows the server message.
 */
package unnamed;

import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Opens the approval page of an org notice once its approval record has been found.
 */
public class NotificationApproveDetailObserver extends BaseObserver<String> {
    public final NotificationPresenter presenter;
    public final NotificationInfoBean msgDetailBean;
    public final NotificationInfoBean noticeInfoBean;

    public NotificationApproveDetailObserver(NotificationPresenter presenter, RxManager rxManager, NotificationInfoBean msgDetailBean, NotificationInfoBean noticeInfoBean) {
        super(rxManager);
        this.presenter = presenter;
        this.msgDetailBean = msgDetailBean;
        this.noticeInfoBean = noticeInfoBean;
    }

    @Override
    public void onSuccess(String status) {
        // The status string is not read, so any success opens the page. The null check skips the
        // call when the presenter has no view.
        if (presenter.mIView != null) {
            presenter.mIView.approveDetail(msgDetailBean, noticeInfoBean);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // There is no view call on failure, so the screen stays as it was.
        ToastUtils.showToast(msg);
    }
}
