/*
 * Binds chat conversation rows for a BaseQuickAdapter list and, in the background, fetches the
 * group details, group member cards and user profiles that those rows need for names and badges.
 * setNewData hands the list to the base adapter, collects the ids to look up and calls
 * loadConversationInfo. That method empties the three lookup maps and starts SDK requests whose
 * callbacks receive this adapter. convert reads whatever the maps hold when a row is bound, and
 * picks the title, preview text and icons from the fixed entry ids, the conversation id prefix and
 * the last message. getGroupIconRes picks the small badge for group rows, and the static accessors
 * reach the maps through an adapter reference.
 */
package unnamed;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.global.GlideCircleBorderTransformation;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.QQTipsView;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each row is one ConversationInfo. Every branch of convert sets the logo badge visibility itself,
 * because a view holder keeps whatever the previous row left on it.
 */
public final class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    /**
     * Used only to create the QQTipsView for unread badges. It is set once, in the constructor.
     */
    @NotNull
    public final Activity activity;

    /** 群组信息 */
    public final HashMap<String, TIMGroupDetailInfoResult> groupInfoMap = new HashMap();
    /** 群组成员信息 */
    public final HashMap<String, TIMGroupMemberInfo> groupMemberInfoMap = new HashMap();
    /** 用户信息 */
    public final HashMap<String, TIMUserProfile> userProfileMap = new HashMap();

    /**
     * Replaces the rows, then derives the lookup lists from them. The order of ids follows the
     * order of the list, with the login user first.
     */
    @Override
    public void setNewData(@Nullable List<ConversationInfo> data) {
        // The base list is replaced first, so rows show before any lookup returns. For null or
        // empty input the method stops at the next check, and the maps keep whatever an earlier
        // load left in them.
        super.setNewData(data);
        if (data == null || data.isEmpty()) {
            return;
        }

        // Holds only group conversations that have a last message, because the per-group member
        // request asks for that message's sender.
        List<ConversationInfo> groupConversations = new ArrayList<>();
        List<String> profileIds = new ArrayList<>();
        List<String> groupIds = new ArrayList<>();

        // 加入自己的信息
        String loginUser = TIMManager.getInstance().getLoginUser();
        // The account's own profile is requested too, so a name is available when the current user
        // is the last sender.
        if (!TextUtils.isEmpty(loginUser)) {
            profileIds.add(TIMManager.getInstance().getLoginUser());
        }

        // Each conversation adds its id to exactly one of profileIds or groupIds, whether or not
        // it has a last message. Ids are not de-duplicated, so a user can appear as a peer, as a
        // sender and as the login user.
        for (ConversationInfo conversation : data) {
            if (!conversation.isGroup()) {
                // 单聊对象
                profileIds.add(conversation.getId());
            } else {
                // 群 ID
                groupIds.add(conversation.getId());
            }
            // Without a last message there is no sender to look up, so the conversation is left
            // out of member and sender lookups. A group still gets its details through groupIds.
            MessageInfo lastMessage = conversation.getLastMessage();
            if (lastMessage == null) {
                continue;
            }

            if (conversation.isGroup()) {
                groupConversations.add(conversation);
            }
            // 查询最后一条消息发送者的资料
            profileIds.add(lastMessage.getFromUser());
        }

        // Starts all three lookups for the newly set list.
        loadConversationInfo(groupConversations, profileIds, groupIds);
    }

    /**
     * Precondition: every entry in groupConversations must have a non-null last message, because
     * its sender id is read below. setNewData guarantees this. With two groups, for example, this
     * issues one group detail request, two member requests and one profile request.
     */
    public final void loadConversationInfo(List<? extends ConversationInfo> groupConversations, List<String> profileIds, List<String> groupIds) {
        // The maps are emptied before the requests, so answers from a previous list are gone.
        // Until callbacks arrive, convert falls back to the raw preview text and the SDK-provided
        // title.
        groupInfoMap.clear();
        groupMemberInfoMap.clear();
        userProfileMap.clear();

        // One batch request covers all group ids. Its callback is built with this adapter.
        TIMGroupManager.getInstance().getGroupInfo(groupIds, new GroupDetailCallback(this));

        for (ConversationInfo conversation : groupConversations) {
            // One request per group, asking only for the last sender's member info. The callback
            // also gets the conversation, and convert later reads groupMemberInfoMap with
            // buildConversationKey.
            TIMGroupManager.getInstance().getGroupMembersInfo(conversation.getId(), Arrays.asList(conversation.getLastMessage().getFromUser()), new GroupMemberInfoCallback(this, conversation));
        }

        // A single batch profile request for all collected user ids, with any duplicates included.
        TIMFriendshipManager.getInstance().getUsersProfile(profileIds, true, new ConversationUserProfileCallback(this));
    }

    /**
     * Joins the conversation id and the last sender id with no separator. For example, "G1" and
     * "u9" give "G1u9". The last message must be non-null, and both callers only pass such
     * conversations.
     */
    @NotNull
    public final String buildConversationKey(final ConversationInfo conversation) {
        StringBuilder sb = new StringBuilder();
        sb.append(conversation.getId());
        MessageInfo lastMessage = conversation.getLastMessage();
        sb.append(lastMessage.getFromUser());
        return sb.toString();
    }

    /**
     * Chooses one presentation per row and returns as soon as it is complete. Fixed entries are
     * handled when there is no displayable message. The rest are routed by id prefix: own campus
     * service, campus consult, store, group, then single chat.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ConversationInfo conversation) {
        LinearLayout layout = helper.getView(R.id.item_left);
        ImageView conversationIconView = helper.getView(R.id.conversation_icon);
        TextView titleText = helper.getView(R.id.conversation_title);
        TextView messageText = helper.getView(R.id.conversation_last_msg);
        TextView timelineText = helper.getView(R.id.conversation_time);
        TextView shareTipText = helper.getView(R.id.conversation_share_tip);
        TextView unreadText = helper.getView(R.id.conversation_unread);
        ImageView logoIcon = helper.getView(R.id.conversation_logo);

        // The recall text is written into the message's extra in place, so later binds of the same
        // MessageInfo show it too.
        MessageInfo message = conversation.getLastMessage();
        // 状态 275 为已撤回的消息
        if (message != null && message.getStatus() == 275) {
            if (message.isSelf()) {
                message.setExtra("您撤回了一条消息");
            } else if (message.isGroup()) {
                // The label prefers the group name card and falls back to the sender id. It goes
                // through covert2HTMLString because the extra is later parsed by Html.fromHtml.
                StringBuilder builder = new StringBuilder();
                String senderName = TextUtils.isEmpty(message.getGroupNameCard()) ? message.getFromUser() : message.getGroupNameCard();
                message.setExtra(builder.append(TUIKitConstants.covert2HTMLString(senderName)).append("撤回了一条消息").toString());
            } else {
                message.setExtra("对方撤回了一条消息");
            }
        }

        // Pinned rows get the top color. Other rows get an explicit color as well, because a
        // reused holder may still carry the pinned background.
        if (conversation.isTop()) {
            layout.setBackgroundColor(ResUtils.getColor(R.color.conversation_top_color));
        } else {
            layout.setBackgroundColor(-1);
        }

        // A count of zero or below hides the badge. Otherwise the count is shown as plain digits.
        if (conversation.getUnRead() > 0) {
            unreadText.setVisibility(View.VISIBLE);
            unreadText.setText(String.valueOf(conversation.getUnRead()));
            // On every bind with unread messages, a new QQTipsView is attached to the badge. Its
            // listener is built from this conversation and this badge.
            QQTipsView.create(this.activity).attach(unreadText, new UnreadDragListener(conversation, unreadText));
        } else {
            unreadText.setVisibility(View.GONE);
        }

        titleText.setText(conversation.getTitle());
        // Message time is stored in seconds and converted to milliseconds for formatting, so 1,600
        // becomes 1,600,000. With no message, or a time of zero or below, the timestamp is hidden.
        if (message != null && message.getMsgTime() > 0L) {
            timelineText.setVisibility(View.VISIBLE);
            timelineText.setText(DateTimeUtil.getNewChatTime(TimeUnit.SECONDS.toMillis(message.getMsgTime())));
        } else {
            timelineText.setVisibility(View.GONE);
        }

        // The share tip is hidden by default. Only the zero_buy entry turns it back on.
        shareTipText.setVisibility(View.GONE);
        // Each fixed entry returns early. The code after this block calls
        // message.getExtra().toString(), which requires a non-null message and extra.
        if (message == null || message.getExtra() == null) {
            // 没有可显示的最后一条消息时，按固定的会话 ID 显示入口
            if (TextUtils.equals("my_store_service", conversation.getId())) {
                // Fixed entries ignore the conversation's own title and use these texts instead.
                titleText.setText("我的店客");
                messageText.setVisibility(View.VISIBLE);
                messageText.setText("所有店的全部咨询客户");
                logoIcon.setVisibility(View.VISIBLE);
                logoIcon.setImageResource(R.drawable.icon_logo_store);
                // A local drawable serves as both source and placeholder, and dontAnimate stops
                // the cross-fade when the row is rebound.
                Glide.with(this.mContext)
                        .load(R.drawable.icon_store_service)
                        .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_store_service))
                        .into(conversationIconView);

                return;
            } else if (TextUtils.equals("my_team", conversation.getId())) {
                titleText.setText("我的团队");
                messageText.setVisibility(View.VISIBLE);
                messageText.setText("所有团队的全部管理动态");
                logoIcon.setVisibility(View.GONE);
                Glide.with(this.mContext)
                        .load(R.drawable.icon_chat_society)
                        .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_chat_society))
                        .into(conversationIconView);

                return;
            } else if (TextUtils.equals("my_store", conversation.getId())) {
                titleText.setText("我的店单");
                messageText.setVisibility(View.VISIBLE);
                messageText.setText("所有店的全部订单状态");
                logoIcon.setVisibility(View.VISIBLE);
                logoIcon.setImageResource(R.drawable.icon_logo_store);

                // The first icon URL is loaded, circle-cropped and given a 1dp border. When the
                // URL list is null or empty, an empty string is passed instead of indexing into
                // the list.
                Glide.with(this.mContext).load((conversation.getIconUrlList() == null || conversation.getIconUrlList().isEmpty()) ? "" : conversation.getIconUrlList().get(0)).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user)).apply(RequestOptions.bitmapTransform(new CircleCrop())).transform(new GlideCircleBorderTransformation(ResUtils.getColor(R.color.color_ebebeb), ResUtils.getDimen(R.dimen.dp1))).into(conversationIconView);

                return;
            } else if (TextUtils.equals("my_campus_service", conversation.getId())) {
                titleText.setText("校区咨询用户");
                messageText.setVisibility(View.GONE);
                logoIcon.setVisibility(View.VISIBLE);
                logoIcon.setImageResource(R.drawable.icon_logo_school);

                // The campus entry hides the preview line entirely instead of showing a subtitle.
                Glide.with(this.mContext).load(R.drawable.icon_campus_service).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_campus_service)).into(conversationIconView);

                return;
            } else if (TextUtils.equals("good_friend", conversation.getId())) {
                titleText.setText("好关系");
                messageText.setVisibility(View.VISIBLE);
                messageText.setText("合拍/粉丝/关注/参加");
                logoIcon.setVisibility(View.GONE);
                Glide.with(this.mContext).load(R.drawable.icon_chat_good_friend).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_chat_good_friend)).into(conversationIconView);

                return;
            } else if (TextUtils.equals("interest_friend", conversation.getId())) {
                titleText.setText("找有趣的同学聊一聊");
                messageText.setText("你感兴趣的，对你感兴趣的");
                messageText.setVisibility(View.VISIBLE);
                logoIcon.setVisibility(View.GONE);
                Glide.with(this.mContext).load(R.drawable.icon_chat_interest).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_chat_interest)).into(conversationIconView);

                return;
            } else if (TextUtils.equals("find_friend", conversation.getId())) {
                titleText.setText("遇知己");
                messageText.setText("同乡/学友/趣友/靓仔");
                messageText.setVisibility(View.VISIBLE);
                logoIcon.setVisibility(View.GONE);
                // A 48dp square is converted to pixels so the GIF is decoded at the display size.
                // The RESOURCE strategy keeps that decoded result in the disk cache.
                int dp2px = ScreenUtils.dp2px(this.mContext, 48F);
                Glide.with(this.mContext).asGif().load(R.drawable.icon_chat_playground_gif).apply((new RequestOptions()).override(dp2px, dp2px).priority(Priority.HIGH).fitCenter()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(conversationIconView);

                return;
            } else if (TextUtils.equals("zero_buy", conversation.getId())) {
                titleText.setText("0元购");
                messageText.setVisibility(View.VISIBLE);
                // Both counts are fixed at 0 here. The format therefore yields "分享<font
                // color='#FEBD02'>0</font>人；成交<font color='#FEBD02'>0</font>人", and Html.fromHtml
                // renders the numbers in the given color.
                String format = "分享<font color='#FEBD02'>%d</font>人；成交<font color='#FEBD02'>%d</font>人";
                Object[] args = new Object[]{0, 0};
                // Arrays.copyOf passes a copy of args as the varargs array.
                String shareText = String.format(format, Arrays.copyOf(args, args.length));
                messageText.setText(Html.fromHtml(shareText));
                logoIcon.setVisibility(View.GONE);
                shareTipText.setVisibility(View.VISIBLE);
                Glide.with(this.mContext).load(R.drawable.icon_share_buy).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_share_buy)).into(conversationIconView);

                return;
            }
            // Any other conversation without displayable text gets an empty preview, no badge and
            // the default avatar.
            messageText.setText("");
            logoIcon.setVisibility(View.GONE);
            // Clearing cancels any Glide load still aimed at this reused view, so it cannot
            // replace the default avatar that is set next.
            Glide.with(this.mContext).clear(conversationIconView);
            conversationIconView.setImageResource(R.drawable.icon_default_user);
            return;
        }

        // From here on, both message and its extra are non-null.
        messageText.setVisibility(View.VISIBLE);
        // The own-service test must come before the generic "C0_" test. With user id 42, for
        // example, "C0_42" and "CUSTOMER_x" reach the last branch, while "C0_7" shows as a campus
        // consult. The id comes from UserManager, not from the TIM login user.
        if (!conversation.getId().startsWith("C0_" + UserManager.getUserInfo().getId()) && !conversation.getId().startsWith("CUSTOMER_")) {
            if (conversation.getId().startsWith("C0_")) {
                titleText.setText("校区咨询用户");
                logoIcon.setVisibility(View.VISIBLE);
                logoIcon.setImageResource(R.drawable.icon_logo_school);
                // The sender's nickname, when loaded and non-empty, prefixes the preview.
                // htmlEncode makes the nickname's characters show literally, while markup in the
                // extra is still rendered.
                TIMUserProfile profile = this.userProfileMap.get(message.getFromUser());
                String showName;
                if (profile != null) {
                    showName = profile.getNickName();
                    if (!StringUtils.isEmpty(showName)) {
                        messageText.setText(Html.fromHtml(TextUtils.htmlEncode(showName) + ": " + message.getExtra().toString()));
                    } else {
                        messageText.setText(Html.fromHtml(message.getExtra().toString()));
                    }
                } else {
                    messageText.setText(Html.fromHtml(message.getExtra().toString()));
                }

                Glide.with(this.mContext).load(R.drawable.icon_campus_service).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_campus_service)).into(conversationIconView);
                return;
            } else if (conversation.getId().startsWith("C1_")) {
                titleText.setText("我的店客");
                logoIcon.setVisibility(View.VISIBLE);
                logoIcon.setImageResource(R.drawable.icon_logo_store);
                TIMUserProfile profile = this.userProfileMap.get(message.getFromUser());
                String showName;
                if (profile != null) {
                    showName = profile.getNickName();
                    if (!StringUtils.isEmpty(showName)) {
                        messageText.setText(Html.fromHtml(TextUtils.htmlEncode(showName) + ": " + message.getExtra().toString()));
                    } else {
                        messageText.setText(Html.fromHtml(message.getExtra().toString()));
                    }
                } else {
                    messageText.setText(Html.fromHtml(message.getExtra().toString()));
                }

                Glide.with(this.mContext).load(R.drawable.icon_store_service).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_store_service)).into(conversationIconView);
                return;
            } else if (conversation.isGroup()) {
                // A result of zero or below means there is no badge for this group.
                int iconRes = this.getGroupIconRes(conversation);
                if (iconRes > 0) {
                    logoIcon.setImageResource(iconRes);
                    logoIcon.setVisibility(View.VISIBLE);
                } else {
                    logoIcon.setVisibility(View.GONE);
                }

                // Member cards are looked up by conversation id plus sender id, matching how they
                // were requested per group.
                String key = this.buildConversationKey(conversation);
                TIMGroupMemberInfo groupMemberInfo = this.groupMemberInfoMap.get(key);
                String showName;
                if (groupMemberInfo != null) {
                    // A non-empty group name card wins over the nickname. Messages sent by the
                    // current user are shown without any name prefix.
                    String nameCard = groupMemberInfo.getNameCard();
                    if (!StringUtils.isEmpty(nameCard)) {
                        if (!Objects.equals(message.getFromUser(), UserManager.getUserInfo().getId())) {
                            messageText.setText(Html.fromHtml(TextUtils.htmlEncode(nameCard) + ": " + message.getExtra().toString()));
                        } else {
                            messageText.setText(Html.fromHtml(message.getExtra().toString()));
                        }
                    } else {
                        // With member info but no name card, the nickname is used, again only for
                        // other senders.
                        TIMUserProfile profile = this.userProfileMap.get(message.getFromUser());
                        if (profile != null) {
                            if (!Objects.equals(message.getFromUser(), UserManager.getUserInfo().getId())) {
                                showName = profile.getNickName();
                                if (!StringUtils.isEmpty(showName)) {
                                    messageText.setText(Html.fromHtml(TextUtils.htmlEncode(showName) + ": " + message.getExtra().toString()));
                                } else {
                                    messageText.setText(Html.fromHtml(message.getExtra().toString()));
                                }
                            } else {
                                messageText.setText(Html.fromHtml(message.getExtra().toString()));
                            }
                        } else {
                            messageText.setText(Html.fromHtml(message.getExtra().toString()));
                        }
                    }
                } else {
                    // When member info has not arrived, the nickname prefix is applied without the
                    // own-sender check.
                    TIMUserProfile profile = this.userProfileMap.get(message.getFromUser());
                    if (profile != null) {
                        showName = profile.getNickName();
                        if (!StringUtils.isEmpty(showName)) {
                            messageText.setText(Html.fromHtml(TextUtils.htmlEncode(showName) + ": " + message.getExtra().toString()));
                        } else {
                            messageText.setText(Html.fromHtml(message.getExtra().toString()));
                        }
                    } else {
                        messageText.setText(Html.fromHtml(message.getExtra().toString()));
                    }
                }

                // Group avatars use the same first-URL, circle-crop and border load as the store
                // entry.
                Glide.with(this.mContext).load((conversation.getIconUrlList() == null || conversation.getIconUrlList().isEmpty()) ? "" : conversation.getIconUrlList().get(0)).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user)).apply(RequestOptions.bitmapTransform(new CircleCrop())).transform(new GlideCircleBorderTransformation(ResUtils.getColor(R.color.color_ebebeb), ResUtils.getDimen(R.dimen.dp1))).into(conversationIconView);
                return;
            } else {
                // In a single chat the profile is keyed by the conversation id, i.e. the peer, not
                // the last sender. The peer's nickname replaces the title, and the preview never
                // gets a name prefix.
                logoIcon.setVisibility(View.GONE);
                messageText.setText(Html.fromHtml(message.getExtra().toString()));
                TIMUserProfile profile = this.userProfileMap.get(conversation.getId());
                String showName;
                if (profile != null) {
                    showName = profile.getNickName();
                    if (!StringUtils.isEmpty(showName)) {
                        messageText.setText(Html.fromHtml(message.getExtra().toString()));
                        titleText.setText(showName);
                    } else {
                        messageText.setText(Html.fromHtml(message.getExtra().toString()));
                    }
                } else {
                    messageText.setText(Html.fromHtml(message.getExtra().toString()));
                }

                Glide.with(this.mContext).load((conversation.getIconUrlList() == null || conversation.getIconUrlList().isEmpty()) ? "" : conversation.getIconUrlList().get(0)).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user)).apply(RequestOptions.bitmapTransform(new CircleCrop())).transform(new GlideCircleBorderTransformation(ResUtils.getColor(R.color.color_ebebeb), ResUtils.getDimen(R.dimen.dp1))).into(conversationIconView);
                return;
            }
        } else {
            // The own campus service row has a fixed title and no badge, and its preview is
            // prefixed with the sender's nickname.
            titleText.setText("校区专属客服");
            logoIcon.setVisibility(View.GONE);
            // The sender's profile is read from userProfileMap, which is only populated once the
            // profile lookup has returned.
            TIMUserProfile profile = this.userProfileMap.get(message.getFromUser());
            String showName;
            if (profile != null) {
                showName = profile.getNickName();
                if (!StringUtils.isEmpty(showName)) {
                    messageText.setText(Html.fromHtml(TextUtils.htmlEncode(showName) + ": " + message.getExtra().toString()));
                } else {
                    messageText.setText(Html.fromHtml(message.getExtra().toString()));
                }
            } else {
                messageText.setText(Html.fromHtml(message.getExtra().toString()));
            }

            // A local icon is used here, never the conversation's URL list.
            Glide.with(this.mContext).load(R.drawable.icon_campus_consult).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_campus_consult)).into(conversationIconView);
        }
    }

    /**
     * Maps a group id prefix to a badge drawable, and returns -1 when there is none. For "C2_" and
     * "O1_" groups the badge depends on groupInfoMap, so it only appears on a bind after that
     * group's details are present.
     */
    public final int getGroupIconRes(final ConversationInfo conversation) {
        // "O0_" is tested first and resolves to the society badge in the final else.
        if (!conversation.getId().startsWith("O0_")) {
            if (conversation.getId().startsWith("O4_")) {
                return R.drawable.icon_logo_department;
            } else if (conversation.getId().startsWith("O2_")) {
                return R.drawable.icon_logo_fans_society;
            } else if (conversation.getId().startsWith("T2_")) {
                return R.drawable.icon_logo_fans_school;
            } else if (conversation.getId().startsWith("M2_")) {
                return R.drawable.icon_logo_fans_store;
            } else if (conversation.getId().startsWith("I2_")) {
                return R.drawable.icon_logo_fans_idol;
            } else {
                String type;
                TIMGroupDetailInfo groupInfo;
                byte[] typeBytes;
                // 图标由群自定义字段 type 决定
                if (conversation.getId().startsWith("C2_")) {
                    // "C2_" groups map their type to service-style badges. "O1_" groups map the
                    // same type names to team-style badges.
                    groupInfo = this.groupInfoMap.get(conversation.getId());
                    if (groupInfo != null) {
                        // The custom "type" field is held as raw bytes and decoded as UTF-8 before
                        // matching.
                        typeBytes = (byte[]) groupInfo.getCustom().get("type");
                        if (typeBytes != null) {
                            type = new String(typeBytes, StandardCharsets.UTF_8);
                            // The switch narrows by String.hashCode, then equals confirms the
                            // match, since different strings can share a hash. A type with no
                            // matching case returns -1.
                            switch(type.hashCode()) {
                                case 639591:
                                    if (type.equals("专业")) {
                                        return R.drawable.icon_logo_service_zhuany;
                                    }
                                    break;
                                case 687061:
                                    if (type.equals("同乡")) {
                                        return R.drawable.icon_logo_service_laox;
                                    }
                                    break;
                                case 758190:
                                    type.equals("学联");
                                    break;
                                case 845387:
                                    if (type.equals("新闻")) {
                                        return R.drawable.icon_logo_service_xinw;
                                    }
                                    break;
                                case 899799:
                                    if (type.equals("游戏")) {
                                        return R.drawable.icon_logo_service_youx;
                                    }
                                    break;
                                case 952410:
                                    if (type.equals("班级")) {
                                        return R.drawable.icon_logo_service_banj;
                                    }
                                    break;
                                case 984420:
                                    if (type.equals("社团")) {
                                        return R.drawable.icon_logo_service_shet;
                                    }
                                    break;
                                case 995030:
                                    if (type.equals("社联")) {
                                        return R.drawable.icon_logo_service_shel;
                                    }
                                    break;
                                case 1051678:
                                    if (type.equals("考证")) {
                                        return R.drawable.icon_logo_service_kaoz;
                                    }
                                    break;
                                case 1130955:
                                    if (type.equals("读书")) {
                                        return R.drawable.icon_logo_service_dus;
                                    }
                                    break;
                                case 23435201:
                                    if (type.equals("学生会")) {
                                        return R.drawable.icon_logo_service_xuesh;
                                    }
                            }

                            return -1;
                        }
                    }
                } else if (conversation.getId().startsWith("O1_")) {
                    groupInfo = this.groupInfoMap.get(conversation.getId());
                    if (groupInfo != null) {
                        typeBytes = (byte[]) groupInfo.getCustom().get("type");
                        if (typeBytes != null) {
                            type = new String(typeBytes, StandardCharsets.UTF_8);
                            switch(type.hashCode()) {
                                case 639591:
                                    if (type.equals("专业")) {
                                        return R.drawable.icon_logo_team_zhuany;
                                    }
                                    break;
                                case 687061:
                                    if (type.equals("同乡")) {
                                        return R.drawable.icon_logo_team_laox;
                                    }
                                    break;
                                case 758190:
                                    type.equals("学联");
                                    break;
                                case 845387:
                                    if (type.equals("新闻")) {
                                        return R.drawable.icon_logo_team_xinw;
                                    }
                                    break;
                                case 899799:
                                    if (type.equals("游戏")) {
                                        return R.drawable.icon_logo_team_youx;
                                    }
                                    break;
                                case 952410:
                                    if (type.equals("班级")) {
                                        return R.drawable.icon_logo_team_banj;
                                    }
                                    break;
                                case 984420:
                                    if (type.equals("社团")) {
                                        return R.drawable.icon_logo_team_shet;
                                    }
                                    break;
                                case 995030:
                                    if (type.equals("社联")) {
                                        return R.drawable.icon_logo_team_shel;
                                    }
                                    break;
                                case 1051678:
                                    if (type.equals("考证")) {
                                        return R.drawable.icon_logo_team_kaoz;
                                    }
                                    break;
                                case 1130955:
                                    if (type.equals("读书")) {
                                        return R.drawable.icon_logo_team_dus;
                                    }
                                    break;
                                case 23435201:
                                    if (type.equals("学生会")) {
                                        return R.drawable.icon_logo_team_xuesh;
                                    }
                            }

                            return -1;
                        }
                    }
                }

                // Reached for unknown prefixes, when the group's details are not loaded yet, or
                // when the type field is absent.
                return -1;
            }
        } else {
            return R.drawable.icon_logo_society;
        }
    }

    /**
     * Uses the conversation item layout and starts with no data, so the list stays empty until
     * setNewData is called.
     */
    public ConversationAdapter(@NotNull Activity activity) {
        super(R.layout.conversation_item_layout, null);
        this.activity = activity;
    }

    /**
     * Returns the adapter's live map, not a snapshot. Any change made through it affects what
     * convert reads.
     */
    public static final HashMap getGroupInfoMap(ConversationAdapter $this) {
        return $this.groupInfoMap;
    }

    /**
     * Live map of member cards, keyed in the form built by buildConversationKey.
     */
    public static final HashMap getGroupMemberInfoMap(ConversationAdapter $this) {
        return $this.groupMemberInfoMap;
    }

    /**
     * Live map of user profiles, keyed by user id.
     */
    public static final HashMap getUserProfileMap(ConversationAdapter $this) {
        return $this.userProfileMap;
    }
}
