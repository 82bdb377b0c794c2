/*
 * Subscriber that MajorDirectionPresenter uses for a join-group request. A chat id returned on
 * success goes to the view's startChat.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Opens the group chat whose id comes back from joining the school's discussion group.
 */
public final class MajorObserver extends BaseObserver<String> {
    public final MajorDirectionPresenter presenter;

    public MajorObserver(MajorDirectionPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String chatId) {
        // A successful response with a null id opens nothing and shows no message.
        if (chatId != null) {
            presenter.mIView.startChat(chatId);
        }
    }

    @Override
    public void onFailure(String code, String errMsg) {
        // Failures show the server message as a toast; the code is not used.
        ToastUtils.showToast(errMsg);
    }
}
