/*
 * Handles the result of a group chat settings request made through the presenter. On success it
 * closes the progress dialog and tells the view to unfollow the chat; on failure it closes the
 * dialog if a view is attached and shows the message as a toast.
 */
package unnamed;

import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class GroupSettingsObserver extends BaseObserver<Object> {
    public final GroupChatSettingsPresenter presenter;

    public GroupSettingsObserver(GroupChatSettingsPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable Object data) {
        // The view may already be detached, in which case nothing is done.
        if (presenter.mIView == null) {
            return;
        }
        ((GroupChatSettingsActivity)presenter.mIView).hideProgressDialog();
        presenter.mIView.unfollowChat();
    }

    @Override
    public void onFailure(@Nullable String error_code, @Nullable String msg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        // Shown even when no view is attached.
        ToastUtils.showToast(msg);
    }
}
