/*
 * Hands the comment returned after posting on a moment to the presenter's view through
 * showComment2. A failure shows the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

/**
 * A new comment on a moment was posted.
 */
public class ReplyObserver extends BaseObserver<CommentBean> {
    public final MomentPresenter presenter;

    public ReplyObserver(MomentPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommentBean bean) {
        // A detached view and an empty response body are both skipped, so in either case nothing
        // is shown and no error is raised.
        if (presenter.mIView != null && bean != null) {
            presenter.mIView.showComment2(bean);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
