/*
 * Receives the result of a friend-list lookup and tells the presenter's view whether the given
 * identifier is among the friends returned, by checking or unchecking its blacklist switch. Errors
 * show a short toast with the code and description.
 */
package unnamed;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendCheckCallback implements TIMValueCallBack<List<? extends TIMFriend>> {
    public final ChatSettingsPresenter presenter;
    public final String identifier;

    public FriendCheckCallback(ChatSettingsPresenter presenter, String identifier) {
        this.presenter = presenter;
        this.identifier = identifier;
    }

    @Override
    public void onError(int code, @NotNull String desc) {
        Intrinsics.checkParameterIsNotNull(desc, "s");
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess(@Nullable List<? extends TIMFriend> result) {
        // Nothing is updated when the view is detached or the result is null.
        if (this.presenter.mIView == null) {
            return;
        }
        if (result == null) {
            return;
        }
        // Collects each friend's identifier; the list is sized to the result.
        ArrayList<String> identifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator<? extends TIMFriend> iterator = result.iterator();
        while (iterator.hasNext()) {
            identifiers.add(iterator.next().getIdentifier());
        }
        // Example: identifiers "a" and "b" with identifier "b" check the switch; an empty result
        // unchecks it.
        this.presenter.mIView.setBlacklistChecked(identifiers.contains(this.identifier));
    }
}
