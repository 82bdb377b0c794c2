/*
 * Receives the follow-status response for a chat settings screen and passes it to the screen's
 * attention views; failures are dropped without any feedback.
 */
package unnamed;

import com.quasanix.chat.activity.C2CChatSettingsActivity;
import com.quasanix.chat.bean.ChatUserAttentionBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class AttentionObserver extends BaseObserver<ChatUserAttentionBean> {
    public final ChatSettingsPresenter presenter;

    @Override
    public void onSuccess(@Nullable ChatUserAttentionBean t) {
        // A detached presenter view is null and skips the update; a null result is still passed
        // through.
        C2CChatSettingsActivity view = (C2CChatSettingsActivity)this.presenter.mIView;
        if (view != null) {
            view.updateAttentionViews(t);
        }
    }

    @Override
    public void onFailure(@Nullable String msg, @Nullable String code) {
    }

    public AttentionObserver(ChatSettingsPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }
}
