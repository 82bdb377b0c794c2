/*
 * Handles the organization type request for the group chat settings screen. A failure shows the
 * server's message as a toast, and a success hands the result to the activity's updateOrgType.
 * Both paths first check that the presenter still holds a view, so a response that arrives after
 * the view is gone does nothing.
 */
package unnamed;

import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.quasanix.common.bean.OrgTypeBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

/**
 * Observer that handles organization type loading results.
 */
public final class OrgTypeObserver extends BaseObserver<OrgTypeBean> {

    public final GroupChatSettingsPresenter presenter;

    /** Creates observer with presenter and RxManager */
    public OrgTypeObserver(GroupChatSettingsPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String message) {
        if (presenter.mIView == null) {
            return;
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void onSuccess(@Nullable OrgTypeBean result) {
        Object iView = presenter.mIView;
        if (iView == null) {
            return;
        }
        // A null payload is dropped silently rather than forwarded to the activity.
        if (result == null) {
            return;
        }

        ((GroupChatSettingsActivity) iView).updateOrgType(result);
    }
}
