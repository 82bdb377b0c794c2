/*
 * Receives a moment's hot-comment list from a request subscribed under MomentPresenter's RxManager
 * and shows it through the presenter's view.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

import java.util.List;

/**
 * The hot comments of a moment.
 */
public class HotCommentObserver extends BaseObserver<List<CommentBean>> {
    public final MomentPresenter presenter;

    public HotCommentObserver(MomentPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CommentBean> list) {
        // Skipped when the view is detached or the body is null; an empty list is still passed on.
        if (presenter.mIView != null && list != null) {
            presenter.mIView.showComments(list);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
