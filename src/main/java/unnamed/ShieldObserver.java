/*
 * Observer for a shield request from an article or moment presenter; both constructors store it as
 * a BasePresenter, and on success the callback is picked by the type of that presenter's current
 * view.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Content was hidden (shield) from an article or a moment: the detail view closes.
 */
public class ShieldObserver extends BaseObserver<Object> {
    public final BasePresenter presenter;

    public ShieldObserver(ArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    public ShieldObserver(MomentPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        Object view = presenter.mIView;
        // An ArticleDetailView gets onSubmitRefresh and a CommentView gets onRefreshEnd; a null
        // view or any other type gets nothing, and a view of both types takes the first branch.
        if (view instanceof ArticleDetailView) {
            ((ArticleDetailView) view).onSubmitRefresh();
        } else if (view instanceof CommentView) {
            ((CommentView) view).onRefreshEnd();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
