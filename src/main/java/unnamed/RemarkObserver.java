/*
 * Observer for the request that saves a chat user's remark. The request is stored at construction
 * but neither callback reads it.
 */
package unnamed;

import com.quasanix.chat.request.ChatUserAttentionRequest;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Once the remark is saved, the settings screen leaves edit mode and shows the saved rows.
 */
public final class RemarkObserver extends BaseObserver {
    public final ChatSettingsPresenter presenter;
    public final ChatUserAttentionRequest request;

    public RemarkObserver(ChatSettingsPresenter presenter, ChatUserAttentionRequest request, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        // With no view attached, success returns without touching the UI.
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        presenter.mIView.refreshAllViews();
    }

    @Override
    public void onFailure(String code, String msg) {
        // Failure hides the dialog only when a view is attached. The toast shows in either case.
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }
}
