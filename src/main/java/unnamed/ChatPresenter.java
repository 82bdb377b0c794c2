/*
 * Sends chat-related requests to the server: accepting group invites, marking messages read,
 * membership and charger-application checks, send permission and campus organisation lookup. Each
 * public method first rejects null arguments through Intrinsics. It then creates a ChatService or
 * BaseService proxy from NetworkManager's Retrofit instance and applies RxHelper's schedulers. The
 * result goes to a dedicated observer built with this presenter, the shared mRxManager and, for
 * several methods, the message objects being acted on. Response handling lives in those observers.
 * inviteUserPass2 and loadCampusOrg also open a progress dialog on the view before the request
 * starts.
 */
package unnamed;

import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseService;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatPresenter extends BasePresenter<ChatActivity> {
   /**
    * Only params goes into the request body. messageInfo is not sent and is handed to the observer
    * alone.
    */
   public final void acceptGroupInvite2(@NotNull Map<String, ? extends Object> params, @NotNull MessageInfo messageInfo) {
      Intrinsics.checkParameterIsNotNull(params, "params");
      Intrinsics.checkParameterIsNotNull(messageInfo, "messageInfo");
      // The raw Map cast lets the wildcard-typed params map be passed to toRequestBody.
      NetworkManager.getRetrofit().create(ChatService.class).acceptGroupInvite(NetworkManager.toRequestBody((Map) params)).compose(RxHelper.applySchedulers()).subscribe(new ChatAcceptInviteObserver(this, messageInfo, this.mRxManager));
   }

   public final void markReadBefore(@NotNull String otherId) {
      Intrinsics.checkParameterIsNotNull(otherId, "otherId");
      // Only the other party's id is sent, and the response goes to a MapResultObserver.
      NetworkManager.getRetrofit().create(ChatService.class).readBefore(otherId).compose(RxHelper.applySchedulers()).subscribe(new MapResultObserver(this, this.mRxManager));
   }

   public final void checkMemberAccept2(@NotNull String memberAccount, @NotNull CustomMessageData customMessageData, @NotNull MessageInfo messageInfo) {
      Intrinsics.checkParameterIsNotNull(memberAccount, "memberAccount");
      Intrinsics.checkParameterIsNotNull(customMessageData, "customMessageData");
      Intrinsics.checkParameterIsNotNull(messageInfo, "messageInfo");
      // The group id is read from customMessageData. checkMemberAcceptInGroup calls the same
      // endpoint with an explicit groupId and a different observer.
      NetworkManager.getRetrofit().create(ChatService.class).checkMemberAccept(memberAccount, customMessageData.groupId).compose(RxHelper.applySchedulers()).subscribe(new JoinSocietyObserver(this, messageInfo, customMessageData, this.mRxManager));
   }

   public final void inviteUserPass2(@NotNull CustomMessageData data, @NotNull MessageInfo messageInfo) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      Intrinsics.checkParameterIsNotNull(messageInfo, "messageInfo");
      // Shows a progress dialog with an empty message before subscribing.
      this.mIView.showProgressDialog("");
      NetworkManager.getRetrofit().create(ChatService.class).inviteUserPass(data.groupId).compose(RxHelper.applySchedulers()).subscribe(new InviteUserPassObserver(this, data, messageInfo, this.mRxManager));
   }

   public final void checkMemberAcceptInGroup(@NotNull String memberAccount, @NotNull String groupId, @NotNull CustomMessageData customMessageData, @NotNull MessageInfo messageInfo) {
      Intrinsics.checkParameterIsNotNull(memberAccount, "memberAccount");
      Intrinsics.checkParameterIsNotNull(groupId, "groupId");
      Intrinsics.checkParameterIsNotNull(customMessageData, "customMessageData");
      Intrinsics.checkParameterIsNotNull(messageInfo, "messageInfo");
      NetworkManager.getRetrofit().create(ChatService.class).checkMemberAccept(memberAccount, groupId).compose(RxHelper.applySchedulers()).subscribe(new JoinSocietyStatusObserver(this, messageInfo, customMessageData, this.mRxManager));
   }

   public final void checkSendMsg(@NotNull String toAccount, @NotNull String type) {
      Intrinsics.checkParameterIsNotNull(toAccount, "toAccount");
      Intrinsics.checkParameterIsNotNull(type, "type");
      // type is forwarded unchanged, and FlagObserver receives the result.
      NetworkManager.getRetrofit().create(ChatService.class).isSendMsg(toAccount, type).compose(RxHelper.applySchedulers()).subscribe(new FlagObserver(this, this.mRxManager));
   }

   public final void checkChargerApplying2(@NotNull CustomMessageData customMessageData, @NotNull MessageInfo messageInfo) {
      Intrinsics.checkParameterIsNotNull(customMessageData, "customMessageData");
      Intrinsics.checkParameterIsNotNull(messageInfo, "messageInfo");
      // The role argument comes from roleName(customMessageData.type), so any type other than 3, 4
      // or 5 sends a null role.
      NetworkManager.getRetrofit().create(ChatService.class).checkChargerApplying(customMessageData.schoolId, customMessageData.campusId, this.roleName(customMessageData.type)).compose(RxHelper.applySchedulers()).subscribe(new ChargerApplyObserver(this, messageInfo, customMessageData, this.mRxManager));
   }

   /**
    * orgId may be null and is passed to getCampusOrg unchanged.
    */
   public final void loadCampusOrg(@Nullable String orgId) {
      this.mIView.showProgressDialog("");
      NetworkManager.getRetrofit().create(BaseService.class).getCampusOrg(orgId).compose(RxHelper.applySchedulers()).subscribe(new CampusOrgObserver(this, this.mRxManager));
   }

   /**
    * Maps a message type to the role string sent by checkChargerApplying2: 3 gives TEAM_CHARGER, 4
    * GROUP_CHARGER, 5 GROUP_MEMBER, and any other value null.
    */
   public final String roleName(int type) {
      return type == 3 ? "TEAM_CHARGER" : (type == 4 ? "GROUP_CHARGER" : (type == 5 ? "GROUP_MEMBER" : null));
   }
}
