/*
 * Drives the chat settings screen: follow status, follow and remark changes go to the server
 * through ChatService, while block-list reads and edits go to the Tencent IM friendship manager.
 * Each call hands its result to an observer or callback built with this presenter; the Retrofit
 * observers also receive mRxManager. followUser and applyRemark open a progress dialog before
 * sending, the other calls do not.
 */
package unnamed;

import com.quasanix.chat.activity.C2CChatSettingsActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.chat.request.ChatUserAttentionRequest;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ChatSettingsPresenter extends BasePresenter<C2CChatSettingsActivity> {
    public final void checkAttention(@NotNull String attentionId, @NotNull String attentionType) {
        Intrinsics.checkParameterIsNotNull(attentionId, "attentionId");
        Intrinsics.checkParameterIsNotNull(attentionType, "attentionType");
        // A new ChatService proxy is created from the shared Retrofit instance on each call;
        // AttentionObserver receives the follow status.
        NetworkManager.getRetrofit().create(ChatService.class).checkAttentionStatus(attentionId, attentionType).compose(RxHelper.applySchedulers()).subscribe(new AttentionObserver(this, mRxManager));
    }

    public final void loadBlackList(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The id is not sent to the SDK; the whole block list is fetched and FriendCheckCallback
        // is given the id alongside it.
        TIMFriendshipManager.getInstance().getBlackList((TIMValueCallBack) new FriendCheckCallback(this, id));
    }

    public final void removeFromBlackList(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The SDK takes a list, so the single id is wrapped in a one-element ArrayList;
        // addToBlackList does the same.
        TIMFriendshipManager.getInstance().deleteBlackList(CollectionsKt.arrayListOf(new String[]{id}), (TIMValueCallBack) new BlackListRemoveCallback(this));
    }

    public final void followUser(@NotNull String attentionId) {
        Intrinsics.checkParameterIsNotNull(attentionId, "attentionId");
        mIView.showProgressDialog("");
        // The follow target type is fixed to "user".
        NetworkManager.getRetrofit().create(ChatService.class).follow(new FollowRequest(attentionId, "user")).compose(RxHelper.applySchedulers()).subscribe(new ChatSettingsFollowObserver(this, mRxManager));
    }

    public final void addToBlackList(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        TIMFriendshipManager.getInstance().addBlackList(CollectionsKt.arrayListOf(new String[]{id}), (TIMValueCallBack) new FriendResultCallback(this));
    }

    public final void applyRemark(@NotNull ChatUserAttentionRequest remarkRequest) {
        Intrinsics.checkParameterIsNotNull(remarkRequest, "remarkRequest");
        mIView.showProgressDialog("");
        // The request is also handed to RemarkObserver, so the sent remark is at hand when the
        // reply arrives.
        NetworkManager.getRetrofit().create(ChatService.class).applyChatRemark(remarkRequest).compose(RxHelper.applySchedulers()).subscribe(new RemarkObserver(this, remarkRequest, mRxManager));
    }
}
