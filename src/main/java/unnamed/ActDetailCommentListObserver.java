/*
 * Handles a comment-list response for ActDetailPresenter by passing it to the presenter's view.
 * pageNo is fixed when the request is made and picks setCommentList or render. A failure only
 * toasts the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentListInfoBean;

/**
 * A page of activity comments: page 1 replaces the list, later pages are appended.
 */
public class ActDetailCommentListObserver extends BaseObserver<CommentListInfoBean> {
    public final ActDetailPresenter presenter;
    public final int pageNo;

    public ActDetailCommentListObserver(ActDetailPresenter presenter, RxManager rxManager, int pageNo) {
        super(rxManager);
        this.presenter = presenter;
        this.pageNo = pageNo;
    }

    @Override
    public void onSuccess(CommentListInfoBean bean) {
        // Drops the result when the presenter has no view; the failure path needs no such check
        // because it only toasts.
        if (presenter.mIView == null) {
            return;
        }
        if (pageNo == 1) {
            presenter.mIView.setCommentList(bean);
        } else {
            presenter.mIView.render(bean);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
