/*
 * Receives the result of a message-flag request for GroupChatSettingsPresenter. While the
 * presenter's view is attached, it sets the view's do-not-disturb switch from the "msgFlag" entry;
 * failures are ignored.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class MsgFlagObserver extends BaseObserver {
    public final GroupChatSettingsPresenter presenter;

    @Override
    public void onFailure(@Nullable String errType, @Nullable String errMsg) {
    }

    public void onSuccess(@Nullable Map<String, String> entity) {
        // With no view attached the result is dropped, even when it is null, so no
        // NullPointerException is thrown.
        if (this.presenter.mIView != null) {
            if (entity == null) {
                Intrinsics.throwNpe();
            }

            // A map without "msgFlag" leaves the switch unchanged, and any flag value other than
            // the two tested ones turns it off.
            if (entity.containsKey("msgFlag")) {
                String msgFlag = entity.get("msgFlag");
                // Do-not-disturb receives without notification ("AcceptNotNotify"); "Discard" (not
                // received) counts as on too.
                this.presenter.mIView.setDontDisturb(Intrinsics.areEqual(msgFlag, "AcceptNotNotify")
                        || Intrinsics.areEqual(msgFlag, "Discard"));
            }
        }

    }

    // Raw BaseObserver callback, forwarded to the typed overload.
    @Override
    public void onSuccess(Object result) {
        onSuccess((Map) result);
    }

    public MsgFlagObserver(GroupChatSettingsPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }
}
