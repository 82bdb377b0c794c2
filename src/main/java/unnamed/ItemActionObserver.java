/*
 * Keeps the content and list position of a follow action. When the request succeeds, the
 * presenter's view can then update the attention status of that one item. If the view is detached,
 * success is ignored. Failure only shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ItemActionObserver extends BaseObserver<Object> {
    public final FollowPresenter presenter;
    public final String content;
    public final int position;

    @Override
    public void onSuccess(@Nullable Object t) {
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.updateAttentionStatus(content, position);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }

    public ItemActionObserver(FollowPresenter presenter, String content, int position, RxManager manager) {
        super(manager);
        this.presenter = presenter;
        this.content = content;
        this.position = position;
    }

}
