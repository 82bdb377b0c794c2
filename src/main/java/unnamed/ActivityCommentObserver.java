package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.ActivityCommentListBean;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityCommentDetailActivity;

/**
 * RxJava observer for loading activity comments.
 * Routes results to either setComments (viewType 1) or appendComments.
 */
public class ActivityCommentObserver extends BaseObserver<ActivityCommentListBean> {
    // Constructor params
    public final CommentPresenter presenter;
    /**
     * 1 replaces the whole comment list; any other value appends to it.
     */
    public final int viewType;

    public ActivityCommentObserver(CommentPresenter presenter, RxManager rxManager, int viewType) {
        super(rxManager);
        this.presenter = presenter;
        this.viewType = viewType;
    }

    /**
     * The view must be an ActivityCommentDetailActivity for the casts below to work.
     */
    @Override
    public void onSuccess(ActivityCommentListBean data) {
        // The view may already be detached
        if (presenter.mIView == null) {
            return;
        }
        if (viewType == 1) {
            // Initial load - replace comments
            ((ActivityCommentDetailActivity) presenter.mIView).setComments(data);
        } else {
            // Later loads - append comments
            ((ActivityCommentDetailActivity) presenter.mIView).appendComments(data);
        }
    }

    /**
     * On failure the comment list on screen stays as it was.
     */
    @Override
    public void onFailure(String code, String msg) {
        // Failures are ignored
    }
}
