/*
 * Passes a fetched comment list to the presenter's view. Nothing happens if the view is detached
 * or the list is null. On failure, the server message is shown as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CommentListObserver3 extends BaseObserver<List<CommentBean>> {
    public final CommentPresenter3 presenter;

    public void onSuccess(@Nullable List t) {
        if (presenter.mIView == null) {
            return;
        }
        List result = (List)t;
        // A list that is empty but not null is still passed to showComments.
        if (result != null) {
            CommentListView view = presenter.mIView;
            view.showComments(result);
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }

    public CommentListObserver3(CommentPresenter3 presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

}
