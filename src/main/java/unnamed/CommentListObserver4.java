/*
 * Handles the reply to a request for a list of CommentBean, passing a non-null list to the view's
 * showHotComments and showing a failure's message as a toast. The class extends the raw
 * BaseObserver, so the library calls onSuccess(Object), which casts the data and delegates to the
 * typed overload.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CommentListObserver4 extends BaseObserver {
    
    public final ArticlePresenter presenter;
    
    public CommentListObserver4(ArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
    
    /**
     * Ignored if the view is gone or the list is null. An empty list still reaches showHotComments.
     */
    public void onSuccess(@Nullable List<CommentBean> data) {
        // The view is read on each reply, so a presenter whose view is gone by then makes the
        // reply a no-op.
        ArticleDetailView mIView = presenter.mIView;
        if (mIView == null) {
            return;
        }

        if (data == null) {
            return;
        }
        mIView.showHotComments(data);
    }
    
    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        // Failures do not check for a view, because the toast does not need one.
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked: a List of any element type passes here, while a non-List value
        // throws ClassCastException.
        onSuccess((List) data);
    }
}
