/*
 * Binds a list of IM conversations to rows that show an avatar, title, last-message preview, time
 * and unread badge. setNewData gathers group ids, the group conversations that have a last
 * message, and user ids (the login user, single-chat partners and last-message senders).
 * fetchProfiles then clears the three caches and starts asynchronous lookups whose callbacks
 * receive this adapter. convert reads the caches at bind time, so rows bound before the lookups
 * return fall back to the plain title and message text. mode chooses which group custom field, if
 * any, overrides the title and avatar.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.QQTipsView;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreChatAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    @NotNull
    public final Activity activity;
    /**
     * Picks the custom-field layout in convert: 0 reads "userDesc" in four parts, 2 reads
     * "customDesc" in three, and any other value keeps the conversation's own title and icon.
     */
    public final int mode;
    /**
     * Group details keyed by group id; convert looks them up by conversation id.
     */
    public final HashMap<String, TIMGroupDetailInfoResult> groupInfoCache = new HashMap<>();
    /**
     * Member info keyed by conversationKey, which is the group id followed by the last sender's
     * id.
     */
    public final HashMap<String, TIMGroupMemberInfo> groupMemberCache = new HashMap<>();
    /**
     * User profiles keyed by user id, used for the sender nickname in the preview.
     */
    public final HashMap<String, TIMUserProfile> userProfileCache = new HashMap<>();
    public static final Companion Companion = new Companion(null);

    /**
     * 缓存的静态访问方法
     *
     * @return 群组信息缓存
     */
    public static final HashMap getGroupInfoCache(StoreChatAdapter adapter) {
        // Hands out the field itself, so anything a caller puts in it is what convert reads.
        return adapter.groupInfoCache;
    }

    public static final HashMap getGroupMemberCache(StoreChatAdapter adapter) {
        return adapter.groupMemberCache;
    }

    public static final HashMap getUserProfileCache(StoreChatAdapter adapter) {
        return adapter.userProfileCache;
    }

    /**
     * 构造函数，初始化适配器
     *
     * @param activity Activity
     * @param mode 模式
     */
    public StoreChatAdapter(@NotNull Activity activity, int mode) {
        // Uses the item_store_chat row layout with no initial data; rows arrive through
        // setNewData.
        super(R.layout.item_store_chat, null);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void setNewData(@Nullable List<ConversationInfo> data) {
        ConversationInfo info;
        super.setNewData(data);
        // Null or empty data skips fetching, so the caches keep whatever the previous list left in
        // them.
        if (data == null || data.isEmpty()) {
            return;
        }

        // 拼接userid和groupid，获取额外信息
        List<ConversationInfo> groupList = new ArrayList<>();
        List<String> userList = new ArrayList<>();
        List<String> groupIdList = new ArrayList<>();
        TIMManager manager = TIMManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(manager, "TIMManager.getInstance()");
        String loginUser = manager.getLoginUser();
        Intrinsics.checkExpressionValueIsNotNull(loginUser, "TIMManager.getInstance().loginUser");
        // The login user goes in first, so the profile request always has at least one id.
        userList.add(loginUser);
        Iterator<ConversationInfo> iterator = data.iterator();

        while (iterator.hasNext()) {
            info = iterator.next();
            String id;
            // Each conversation id goes to either the user list or the group list before the
            // last-message check, so conversations without a message still get their profile or
            // group info.
            if (!info.isGroup()) {
                id = info.getId();
                Intrinsics.checkExpressionValueIsNotNull(id, "conversationInfo.id");
                userList.add(id);
            } else {
                id = info.getId();
                Intrinsics.checkExpressionValueIsNotNull(id, "conversationInfo.id");
                groupIdList.add(id);
            }
            if (info.getLastMessage() == null) {
                continue;
            }
            MessageInfo lastMessage = info.getLastMessage();
            // Only group conversations with a last message are kept for member lookups, because
            // fetchProfiles reads that message's sender.
            if (info.isGroup()) {
                groupList.add(info);
            }
            Intrinsics.checkExpressionValueIsNotNull(lastMessage, "lastMessage");
            String fromUser = lastMessage.getFromUser();
            Intrinsics.checkExpressionValueIsNotNull(fromUser, "lastMessage.fromUser");
            // Duplicates are not removed; a sender seen in several conversations is listed once
            // for each.
            userList.add(fromUser);
        }
        this.fetchProfiles(groupIdList, groupList, userList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ConversationInfo item) {
        Intrinsics.checkParameterIsNotNull(holder, "helper");
        Intrinsics.checkParameterIsNotNull(item, "conversation");
        // Null for single chats, and for groups whose info has not arrived yet.
        TIMGroupDetailInfo group = this.groupInfoCache.get(item.getId());
        CircleImageView conversionHeadImg = (CircleImageView) holder.getView(R.id.iv_photo);
        TextView conversionTitle = (TextView) holder.getView(R.id.iv_title);
        TextView message = (TextView) holder.getView(R.id.conversation_last_msg);
        TextView chatTime = (TextView) holder.getView(R.id.chat_time);
        TextView unreadText = (TextView) holder.getView(R.id.un_read_number);
        MessageInfo lastMessage = item.getLastMessage();
        // For a last message with status 275, the preview text is replaced: own messages, group
        // messages from others and single-chat messages from others each get their own wording.
        if (lastMessage != null && lastMessage.getStatus() == 275) {
            String extra;
            if (lastMessage.isSelf()) {
                extra = "您撤回了一条消息";
            } else {
                if (lastMessage.isGroup()) {
                    // The sender's group name card is used, falling back to the sender id when the
                    // card is empty.
                    String sender = TextUtils.isEmpty(lastMessage.getGroupNameCard()) ? lastMessage.getFromUser() : lastMessage.getGroupNameCard();
                    extra = TUIKitConstants.covert2HTMLString(sender) + "撤回了一条消息";
                } else {
                    extra = "对方撤回了一条消息";
                }
            }

            lastMessage.setExtra(extra);
        }

        if (item.getUnRead() > 0) {
            Intrinsics.checkExpressionValueIsNotNull(unreadText, "unreadText");
            unreadText.setVisibility(View.VISIBLE);
            unreadText.setText(String.valueOf(item.getUnRead()));
            // The badge shows the raw unread count and is handed to QQTipsView with a callback
            // built from this conversation and badge.
            QQTipsView.create(this.activity).attach(unreadText, new UnreadTipsCallback(item, unreadText));
        } else {
            Intrinsics.checkExpressionValueIsNotNull(unreadText, "unreadText");
            unreadText.setVisibility(View.GONE);
        }

        Intrinsics.checkExpressionValueIsNotNull(conversionTitle, "messageTitle");
        conversionTitle.setText(item.getTitle());
        // First loads the conversation's first icon URL, or an empty string when there are none,
        // with the default-user placeholder; a mode branch below may load a different avatar over
        // it.
        Glide.with(this.mContext).load((Collection) item.getIconUrlList() == null || ((Collection) item.getIconUrlList()).isEmpty() ? "" : item.getIconUrlList().get(0)).apply(((RequestOptions) new RequestOptions().dontAnimate()).placeholder(R.drawable.icon_default_user)).into(conversionHeadImg);
        List splitInfo;
        boolean customAvatar = false;
        switch (this.mode) {
            case 0:
                if (group != null) {
                    byte[] userDesc = (byte[]) group.getCustom().get("userDesc");
                    if (userDesc != null) {
                        // The custom bytes are decoded as UTF-8 and split on "|"; only exactly
                        // four parts are used, the first as title and the fourth as avatar URL.
                        // Example: "A|B|C|D" gives title A and avatar D, while "A|B|C" changes
                        // nothing.
                        splitInfo = StringsKt.split(new String(userDesc, Charsets.UTF_8), new String[]{"|"}, false, 0);
                        if (splitInfo.size() == 4) {
                            conversionTitle.setText(String.valueOf(splitInfo.get(0)));
                            Glide.with(this.mContext).load((String) splitInfo.get(3)).apply(((RequestOptions) new RequestOptions().dontAnimate()).placeholder(R.drawable.icon_default_user)).into(conversionHeadImg);
                            // Marks that a custom avatar was loaded, so the final icon load at the
                            // end of convert is skipped.
                            customAvatar = true;
                        }
                    }
                }
                break;
            case 2:
                if (group != null) {
                    byte[] customDesc = (byte[]) group.getCustom().get("customDesc");
                    if (customDesc != null) {
                        splitInfo = StringsKt.split(new String(customDesc, Charsets.UTF_8), new String[]{"|"}, false, 0);
                        // Exactly three parts are needed: the first two joined make the title and
                        // the third is the avatar URL, so "Shop|01|U" gives title "Shop01" and
                        // avatar U.
                        if (splitInfo.size() == 3) {
                            conversionTitle.setText((String) splitInfo.get(0) + (String) splitInfo.get(1));
                            Glide.with(this.mContext).load((String) splitInfo.get(2)).apply(((RequestOptions) new RequestOptions().dontAnimate()).placeholder(R.drawable.icon_default_user)).into(conversionHeadImg);
                            customAvatar = true;
                        }
                    }
                }
                break;
        }

        if (lastMessage != null) {
            // A hit means this conversation's last sender has cached group member info, which
            // happens only for group conversations.
            TIMGroupMemberInfo memberInfo = this.groupMemberCache.get(this.conversationKey(item));
            if (memberInfo != null) {
                String nameCard = memberInfo.getNameCard();
                // A non-empty name card prefixes the preview as "card: text", except when the
                // sender is the current app user, who gets the text alone.
                if (!StringUtils.isEmpty(nameCard)) {
                    String fromUser = lastMessage.getFromUser();
                    UserInfoBean userInfo = UserManager.getUserInfo();
                    Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
                    if (!Intrinsics.areEqual(fromUser, userInfo.getId())) {
                        Intrinsics.checkExpressionValueIsNotNull(message, "messageText");
                        message.setText(Html.fromHtml(TextUtils.htmlEncode(nameCard) + ": " + lastMessage.getExtra().toString()));
                    } else {
                        Intrinsics.checkExpressionValueIsNotNull(message, "messageText");
                        message.setText(Html.fromHtml(lastMessage.getExtra().toString()));
                    }
                } else {
                    // With an empty name card, the sender's profile nickname is used instead, with
                    // the same check for the current user.
                    TIMUserProfile profile = this.userProfileCache.get(lastMessage.getFromUser());
                    if (profile != null) {
                        String fromUserId = lastMessage.getFromUser();
                        UserInfoBean userInfo = UserManager.getUserInfo();
                        Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
                        if (!Intrinsics.areEqual(fromUserId, userInfo.getId())) {
                            String timNickName = profile.getNickName();
                            if (!StringUtils.isEmpty(timNickName)) {
                                Intrinsics.checkExpressionValueIsNotNull(message, "messageText");
                                message.setText(Html.fromHtml(TextUtils.htmlEncode(timNickName) + ": " + lastMessage.getExtra().toString()));
                            } else {
                                Intrinsics.checkExpressionValueIsNotNull(message, "messageText");
                                message.setText(Html.fromHtml(lastMessage.getExtra().toString()));
                            }
                        } else {
                            Intrinsics.checkExpressionValueIsNotNull(message, "messageText");
                            message.setText(Html.fromHtml(lastMessage.getExtra().toString()));
                        }

                        // The text color is set only on the profile paths; the name-card path
                        // leaves the color unchanged.
                        message.setTextColor(ResUtils.getColor(R.color.list_bottom_text_bg));
                    } else {
                        Intrinsics.checkExpressionValueIsNotNull(message, "messageText");
                        message.setText(Html.fromHtml(lastMessage.getExtra().toString()));
                    }
                }
            } else {
                // Without member info, as in single chats or before member lookups return, the
                // preview uses the profile nickname with no check for the current user.
                TIMUserProfile profile = this.userProfileCache.get(lastMessage.getFromUser());
                if (profile != null) {
                    String timNickName = profile.getNickName();
                    if (!StringUtils.isEmpty(timNickName)) {
                        Intrinsics.checkExpressionValueIsNotNull(message, "messageText");
                        message.setText(Html.fromHtml(TextUtils.htmlEncode(timNickName) + ": " + lastMessage.getExtra().toString()));
                    } else {
                        Intrinsics.checkExpressionValueIsNotNull(message, "messageText");
                        message.setText(Html.fromHtml(lastMessage.getExtra().toString()));
                    }
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(message, "messageText");
                    message.setText(Html.fromHtml(lastMessage.getExtra().toString()));
                }

                message.setTextColor(ResUtils.getColor(R.color.list_bottom_text_bg));
            }

        }

        // Missing or non-positive times hide the time view; otherwise seconds are multiplied by
        // 1000 to get the milliseconds passed to the formatter.
        if (lastMessage == null || lastMessage.getMsgTime() <= 0L) {
            Intrinsics.checkExpressionValueIsNotNull(chatTime, "chatTime");
            chatTime.setVisibility(View.GONE);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(chatTime, "chatTime");
            chatTime.setVisibility(View.VISIBLE);
            chatTime.setText(DateTimeUtil.getNewChatTime(lastMessage.getMsgTime() * 1000L));
        }

        // Works out the same first-icon source that was loaded near the start of convert.
        RequestManager glideRequest = Glide.with(this.mContext);
        List iconUrls = item.getIconUrlList();
        Object iconSource;
        if ((Collection) iconUrls == null) {
            iconSource = "";
        } else if (((Collection) item.getIconUrlList()).isEmpty()) {
            iconSource = "";
        } else {
            iconSource = item.getIconUrlList().get(0);
        }
        // Skipped when a mode branch loaded a custom avatar, so that avatar is not overwritten.
        if (!customAvatar) {
            glideRequest.load(iconSource).apply(((RequestOptions) new RequestOptions().dontAnimate()).placeholder(R.drawable.icon_default_user)).into(conversionHeadImg);
        }
    }

    public final void fetchProfiles(List<String> groupIdList, List<? extends ConversationInfo> groupList, List<String> userList) {
        // Cleared before new lookups, so rows bound in the meantime show plain text rather than
        // details from the previous list.
        this.groupInfoCache.clear();
        this.groupMemberCache.clear();
        this.userProfileCache.clear();
        // A single batched group-info request covers every group id.
        TIMGroupManager.getInstance().getGroupInfo(groupIdList, (TIMValueCallBack) (new StoreGroupInfoCallback(this)));
        Iterator<? extends ConversationInfo> iterator = groupList.iterator();

        // One member lookup per group conversation, each for its last sender only; the callback is
        // given the conversation as well.
        while (iterator.hasNext()) {
            ConversationInfo chatInfo = iterator.next();
            TIMGroupManager groupManager = TIMGroupManager.getInstance();
            String groupId = chatInfo.getId();
            String[] members = new String[1];
            MessageInfo lastMessage = chatInfo.getLastMessage();
            // groupList holds only conversations with a last message, so this passes for lists
            // built by setNewData.
            Intrinsics.checkExpressionValueIsNotNull(lastMessage, "conversation.lastMessage");
            members[0] = lastMessage.getFromUser();
            groupManager.getGroupMembersInfo(groupId, Arrays.asList(members), (TIMValueCallBack) (new GroupMemberCallback(this, chatInfo)));
        }

        // A single batched profile request covers every collected user id, duplicates included.
        TIMFriendshipManager.getInstance().getUsersProfile(userList, true, (TIMValueCallBack) (new StoreUserProfileCallback(this)));
    }

    /**
     * The conversation id is joined directly to the last sender's id with no separator, so "g1"
     * and "u2" give "g1u2"; the conversation must have a last message.
     */
    @NotNull
    public final String conversationKey(@NotNull ConversationInfo conversation) {
        Intrinsics.checkParameterIsNotNull(conversation, "conversation");
        String id = conversation.getId();
        MessageInfo lastMessage = conversation.getLastMessage();
        Intrinsics.checkExpressionValueIsNotNull(lastMessage, "conversation.lastMessage");
        return id + lastMessage.getFromUser();
    }

    /**
     * Holds no members; the static instance is created through the marker constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
