/*
 * Receives a reply list requested through a comment presenter and passes it to that presenter's
 * view. A failure shows the server message as a toast instead.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.request.ReplyListBean;

/**
 * The replies under a comment in the moment comment list.
 */
public class ReplyListObserver extends BaseObserver<ReplyListBean> {
    public final CommentPresenter2 presenter;

    public ReplyListObserver(CommentPresenter2 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ReplyListBean data) {
        // The view can be detached before the response arrives, so it is checked first. The data
        // itself is passed on without a null check.
        if (presenter.mIView != null) {
            presenter.mIView.showReplies(data);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
