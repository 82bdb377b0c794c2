package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

/**
 * A reply quoting a comment was posted; the list view takes it as its reply success.
 */
public class QuotedReplyObserver extends BaseObserver<CommentBean> {
    public final CommentPresenter3 presenter;

    public QuotedReplyObserver(CommentPresenter3 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommentBean data) {
        if (presenter.mIView != null) {
            presenter.mIView.showError();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
