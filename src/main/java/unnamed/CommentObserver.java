/*
 * Receives a comment request's reply through the presenter's RxManager and, on success, hands the
 * CommentBean to the presenter's view; a failure gets BaseObserver's own handling.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.CommentBean;

public class CommentObserver extends BaseObserver<CommentBean> {
    public final CommentPresenter2 presenter;

    public CommentObserver(CommentPresenter2 commentPresenter2, RxManager rxManager) {
        super(rxManager);
        this.presenter = commentPresenter2;
    }

    @Override
    public void onSuccess(CommentBean commentBean) {
        this.presenter.mIView.showComment(commentBean);
    }
}
