/*
 * Drives the group chat settings screen: it owns a GroupInfoProvider for IM group data and starts
 * network calls for the organization type, the user's campus organizations, the do-not-disturb
 * state and following. The provider is created only in onStart, so getSelfNickNameCard,
 * loadGroupInfo and modifyNickname must run after it. Each reply goes to an observer or callback
 * class that holds this presenter; loadCampusOrg and followAttention open a progress dialog before
 * their request.
 */
package unnamed;

import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseService;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import org.jetbrains.annotations.NotNull;

public final class GroupChatSettingsPresenter extends BasePresenter<GroupChatSettingsActivity> {

    /**
     * Null until onStart; every IM group call here goes through it.
     */
    public GroupInfoProvider provider;

    /**
     * Returns the user's name card in the loaded group, or an empty string when there is no self
     * info, no detail or no name card, so callers never get null. Self info is read again at each
     * step rather than held in a local.
     */
    @NotNull
    public final String getSelfNickNameCard() {
        String str;
        GroupInfoProvider groupInfoProvider = this.provider;
        if (groupInfoProvider.getSelfGroupInfo() != null) {
            GroupMemberInfo selfGroupInfo = groupInfoProvider.getSelfGroupInfo();
            if (selfGroupInfo.getDetail() != null) {
                GroupMemberInfo selfGroupInfo2 = groupInfoProvider.getSelfGroupInfo();
                TIMGroupMemberInfo detail = selfGroupInfo2.getDetail();
                str = detail.getNameCard();
            } else {
                str = "";
            }
            return str != null ? str : "";
        } else {
            return "";
        }
    }

    public final void loadOrgType(@NotNull String str) {
        // The reply goes to OrgTypeObserver with this presenter's RxManager, the same pattern each
        // network call here uses.
        NetworkManager.getRetrofit().create(BaseService.class).getTypeOfOrg(str).compose(RxHelper.applySchedulers()).subscribe(new OrgTypeObserver(this, this.mRxManager));
    }

    public final void loadGroupInfo(@NotNull String str) {
        GroupInfoProvider groupInfoProvider = this.provider;
        // GroupInfoCallback receives the result together with a reference to this presenter.
        groupInfoProvider.loadGroupInfo(str, new GroupInfoCallback(this));
    }

    public final void modifyNickname(@NotNull String str) {
        GroupInfoProvider groupInfoProvider = this.provider;
        // The requested nickname is handed to GroupChatCallback as well as to the provider.
        groupInfoProvider.modifyMyGroupNickname(str, new GroupChatCallback(this, str));
    }

    @Override
    public void onStart() {
        // A new provider replaces any earlier one each time onStart runs.
        this.provider = new GroupInfoProvider();
    }

    public final void loadCampusOrg() {
        // The dialog opens before the request so it covers the whole load.
        this.mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(ChatService.class).getUserCampusOrg().compose(RxHelper.applySchedulers()).subscribe(new SettingsCampusOrgObserver(this, this.mRxManager));
    }

    public final void loadDontDisturbStatus(@NotNull String str) {
        // No progress dialog here; the state arrives in MsgFlagObserver.
        NetworkManager.getRetrofit().create(ChatService.class).getDontDisturbStatus(str).compose(RxHelper.applySchedulers()).subscribe(new MsgFlagObserver(this, this.mRxManager));
    }

    public final void followAttention(@NotNull String str, @NotNull String str2) {
        this.mIView.showProgressDialog("");
        // Both strings go into one FollowRequest in the order given.
        NetworkManager.getRetrofit().create(ChatService.class).follow(new FollowRequest(str, str2)).compose(RxHelper.applySchedulers()).subscribe(new GroupSettingsObserver(this, this.mRxManager));
    }
}
