/*
 * Carries a list row position through a follow request. On success the presenter's view toggles
 * the follow state at that position, and on failure the server message is toasted.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Result of following a user from the follow tab: flips that row's follow flag.
 */
public class UserFollowListObserver extends BaseObserver {
    public final UserFollowPresenter presenter;
    /**
     * The row index is fixed at construction, so the result updates the row that started the
     * request.
     */
    public final int position;

    public UserFollowListObserver(UserFollowPresenter presenter, RxManager rxManager, int position) {
        super(rxManager);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.mIView.toggleAttention(this.position);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
