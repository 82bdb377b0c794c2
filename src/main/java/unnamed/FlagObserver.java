/*
 * Reads a "flag" boolean from a response map and passes it to the presenter's chat view to set the
 * input hint. Nothing happens when the view is null, when the key is absent, or when the request
 * fails.
 */
package unnamed;

import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 拉取文字控制
 */
public final class FlagObserver extends BaseObserver<Map<String, Boolean>> {
    public final ChatPresenter deleteChannel;

    public FlagObserver(ChatPresenter presenter, RxManager rxManager) {
        super(rxManager);
        deleteChannel = presenter;
    }

    public void onSuccess(@NotNull Map<String, Boolean> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // A null view leaves no chat screen to update, so the result is dropped.
        if (deleteChannel.mIView == null) {
            return;
        }
        if (map.containsKey("flag")) {
            Boolean bool = (Boolean)map.get("flag");
            ChatActivity mIView = deleteChannel.mIView;
            // A "flag" key mapped to null ends in a NullPointerException rather than falling back
            // to a default.
            if (bool != null) {
                mIView.showInputHint(bool.booleanValue());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public void onFailure(@Nullable String errorCode, @Nullable String msg) {
    }
}
