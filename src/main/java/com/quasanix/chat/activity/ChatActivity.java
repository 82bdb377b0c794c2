/*
 * Runs one chat screen, one-to-one (C2C) or group, around a bound ChatLayout. initData reads the
 * intent extras (chat_id, is_group, is_school, title). It builds the ChatInfo and conversation,
 * sets group-kind flags from the chat id prefix, and loads group info or the peer's profile.
 * initView reads that state, so it relies on initData having run first. onDraw renders custom JSON
 * messages of types 1 to 5. For invites, onDraw either draws from the message's customInt and the
 * inviteStates map or asks the presenter to check; the callback methods below record the answer
 * and refresh the list, which calls onDraw again. onPause saves unsent input as the conversation
 * draft and initView restores it; onResume sends the user to the splash route when no one is
 * logged in.
 */
package com.quasanix.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.chat.event.UnFollowChatEvent;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.CampusOrgBean;
import com.quasanix.common.event.JoinSocietySuccessEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import top.androidman.SuperButton;

import unnamed.ChatActivityRunnable;
import unnamed.ChatItemClickListener;
import unnamed.ChatSendCallback;
import unnamed.ChatUserProfileCallback;
import unnamed.CampusCaptainApplyListener;
import unnamed.CampusServiceTeamApplyListener;
import unnamed.ChatPresenter;
import unnamed.GroupInfoCallback2;
import unnamed.GroupInviteAcceptListener;
import unnamed.MessageSpacingDecoration;
import unnamed.OrgFansClickListener;
import unnamed.ProfileCallback;
import unnamed.SchoolLeaderInviteListener;

/**
 * 聊天页面
 */
@Route(path = "/chat/chat")
public class ChatActivity extends BaseMVPCompatActivity<ChatPresenter>  implements IOnCustomMessageDrawListener {

    /**
     * Bound from the layout returned by getLayoutId; almost every method here goes through it, so
     * it must be bound before initData and initView use it.
     */
    @BindView(R2.id.chat_layout)
    public ChatLayout chatLayout;
    /**
     * 对方用户名称  (单聊)
     */
    private String peerNickName = "";
    /**
     * 对方头像
     */
    private String peerFaceUrl = "";
    /**
     * 标题
     */
    private String title;
    /**
     * 会话ID
     */
    private String chatId;
    /**
     * 是否是群聊
     */
    private boolean isGroup;
    /**
     * 是否是单聊
     */
    private boolean isC2C;
    /**
     * 当前会话
     */
    private TIMConversation conversation;
    /**
     * 标题栏
     */
    private TitleBarLayout titleBar;
    /**
     * 记录自定义消息的状态
     */
    private HashMap<MessageInfo,Object> inviteStates = new HashMap<>();
    /**
     * Read from the is_school extra and only forwarded to the group settings screen.
     */
    private boolean isSchool;
    /**
     * These prefix flags are set only in the group branch of initData from the chat id prefix
     * (O0_, O4_, O2_); for C2C chats they stay false.
     */
    private boolean isOrgGroup;
    private boolean isO4Group;
    private boolean isO2Group;
    /**
     * True for group ids starting with C0_; hides sender names in the message list and turns the
     * title bar's right side into a text button.
     */
    private boolean isCampusChat;
    /**
     * C1_ and C2_ campus groups hide the title bar's right group entirely.
     */
    private boolean isC1CampusChat;
    private boolean isC2CampusChat;
    /**
     * True when the id starts with C0_ followed by the logged-in user's id; only then does a C0_
     * chat show the right-title button.
     */
    private boolean isSelfCampus;
    /**
     * Created only for group chats, so getGroupNameCard and loadGroupInfo must only run when
     * isGroup is true.
     */
    private GroupInfoProvider groupInfoProvider;
    /**
     * Built in initData with type, id and topChat=false, then handed to ChatLayout and to both
     * settings screens as the chat_info extra.
     */
    private ChatInfo chatInfo;


    // accessors for the listeners and callbacks in package unnamed
    public static HashMap<MessageInfo, Object> getInviteStates(ChatActivity a) { return a.inviteStates; }
    /**
     * Static accessors that let the listener and callback classes in package unnamed read and
     * write this activity's private state.
     */
    public static String getChatId(ChatActivity a) { return a.chatId; }
    public static String getTitle(ChatActivity a) { return a.title; }
    public static String getPeerNickName(ChatActivity a) { return a.peerNickName; }
    public static void setPeerNickName(ChatActivity a, String name) { a.peerNickName = name; }
    public static String getPeerFaceUrl(ChatActivity a) { return a.peerFaceUrl; }
    public static void setPeerFaceUrl(ChatActivity a, String url) { a.peerFaceUrl = url; }
    /**
     * Both host-activity accessors return the same activity field, and both presenter accessors
     * below return the same mPresenter.
     */
    public static android.app.Activity getHostActivity(ChatActivity a) { return a.activity; }
    public static android.app.Activity getHostActivityAlt(ChatActivity a) { return a.activity; }
    public static ChatPresenter getChatPresenterForUser(ChatActivity a) { return a.mPresenter; }
    public static ChatPresenter getChatPresenterForGroup(ChatActivity a) { return a.mPresenter; }
    public static String getGroupNameCard(ChatActivity a) { return a.getGroupNameCard(); }
    public static boolean isCampusChatOf(ChatActivity a) { return a.isCampusChat; }
    public static boolean isCampusOtherOf(ChatActivity a) { return a.isC2CampusChat; }
    public static boolean isC1CampusChatOf(ChatActivity a) { return a.isC1CampusChat; }
    public static boolean isOrgGroupOf(ChatActivity a) { return a.isOrgGroup; }
    public static boolean isO4GroupOf(ChatActivity a) { return a.isO4Group; }
    /**
     * Runs the same mark-as-read call the activity uses for itself.
     */
    public static void markMessagesReadStatic(ChatActivity a) { a.setConversationRecvOpt(); }

    /**
     * Reads the user's own name card from the provider's cached self group info. Returns "" when
     * the self info, its detail or the name card is missing, so callers never see null.
     */
    private String getGroupNameCard() {
        String nameCard = "";
        if (groupInfoProvider.getSelfGroupInfo() != null && groupInfoProvider.getSelfGroupInfo().getDetail() != null) {
            nameCard = groupInfoProvider.getSelfGroupInfo().getDetail().getNameCard();
        }
        if(nameCard==null){
            nameCard="";
        }
        return nameCard;
    }


    /**
     * 加载群资料
     */
    public void loadGroupInfo() {

        // Asynchronous; the result arrives in GroupInfoCallback2, which is given this activity.
        groupInfoProvider.loadGroupInfo(chatId, new GroupInfoCallback2(this));
    }

    /**
     * 将当前会话消息标记为已读
     */
    private void setConversationRecvOpt() {
        // Fetches the conversation again by type and chatId rather than reusing the conversation
        // field. It passes null instead of a specific message, and the outcome goes to
        // ChatSendCallback.
        TIMManager.getInstance().getConversation(isGroup?TIMConversationType.Group:TIMConversationType.C2C,chatId )
                .setReadMessage(null, new ChatSendCallback(this));

    }


    /**
     * 发送撩一撩消息
     */
    private void sendTeaseMessage() {
        // Payload for a tease is {"type":1,"extra":"[撩一撩]"}; type 1 is the value onDraw's first
        // case renders as the tease line.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 1);
        jsonObject.addProperty("extra", "[撩一撩]");
        String data = new Gson().toJson(jsonObject);
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(data);
        chatLayout.sendMessage(messageInfo, false);
    }



    /**
     * Layout that must contain the chat_layout view bound to chatLayout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Restores the draft onPause stored. conversation is only assigned in initData, so that
        // must have run. The draft's elements are turned back into text and appended to whatever
        // the input already holds.
        if(conversation.hasDraft()){
             chatLayout.getInputLayout().getInputText().getText().append(MessageInfoUtil.getString(conversation.getDraft().getElems(),this));
        }
        titleBar = chatLayout.getTitleBar();
        titleBar.getMiddleTitle().setTextColor( ResUtils.getColor(R.color.color_333333));
        // An explicit title extra wins; otherwise loadPeerProfile may later set the peer's
        // nickname as the title.
        if (!TextUtils.isEmpty(title)) {
            chatLayout.getTitleBar().setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        }

        // Right side of the title bar has three cases. A C0_ campus chat shows the 其他校区 text only
        // on the user's own campus and hides it otherwise. C1_/C2_ chats hide it. Every other chat
        // shows the more icon that opens settings.
        if (isCampusChat) {
            if (isSelfCampus) {
                titleBar.getRightGroup().setVisibility(View.VISIBLE);
                titleBar.getRightTitle().setText("其他校区");
                titleBar.getRightTitle().setVisibility(View.VISIBLE);
                titleBar.getRightIcon().setVisibility(View.GONE);
            } else {
                titleBar.getRightGroup().setVisibility(View.GONE);
            }
        } else if (isC2CampusChat || isC1CampusChat) {
            titleBar.getRightGroup().setVisibility(View.GONE);
        } else {
            titleBar.getRightGroup().setVisibility(View.VISIBLE);
            titleBar.setRightIcon(R.drawable.icon_chat_more);
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
        }

        titleBar.getLeftGroup().setVisibility(View.VISIBLE);
        titleBar.setLeftIcon(R.drawable.nav_return);
        titleBar.setBackgroundColor(ResUtils.getColor(R.color.white));
        // finish is overridden below, so going back also exits the chat in ChatLayout.
        titleBar.setOnLeftClickListener(v -> ChatActivity.this.finish());
        // Opens group settings (with chatInfo and isSchool) or C2C settings (with chatInfo only)
        // depending on isGroup.
        titleBar.setOnRightClickListener(v -> {
            if (isGroup) {
                Intent intent = new Intent(activity, GroupChatSettingsActivity.class);
                intent.putExtra("chat_info", chatInfo);
                intent.putExtra("is_school", isSchool);
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, C2CChatSettingsActivity.class);
                intent.putExtra("chat_info", chatInfo);
                startActivity(intent);
            }
        });

        //右侧按钮标题
        titleBar.setOnRightTitleClickListener(v -> {
            // The right title is only shown for the user's own C0_ campus chat, and this handler
            // also checks isCampusChat before opening the campus user chat list.
            if (isCampusChat) {
               startActivity(new Intent(activity, CampusUserChatActivity.class));
            }
        });

        chatLayout.getNoticeLayout().alwaysShow(false);
        final MessageLayout messageLayout = chatLayout.getMessageLayout();
        // Groups show sender names except in C0_ campus chats, and O0_/O4_ groups also show the
        // name tag; C2C chats hide both.
        if (isGroup) {
            messageLayout.setUsernameLayoutVisibility(isCampusChat ? View.GONE : View.VISIBLE);
            if (isOrgGroup || isO4Group) {
                messageLayout.setUsernameTagVisibility(View.VISIBLE);
            }
        } else {
            messageLayout.setUsernameLayoutVisibility(View.GONE);
            messageLayout.setUsernameTagVisibility(View.GONE);
        }

        messageLayout.setAvatar(R.drawable.icon_default_user);
        // A radius of 100 is applied to avatars in the message list.
        messageLayout.setAvatarRadius(100);
        messageLayout.setLeftBubble(ResUtils.getDrawable(R.drawable.msg_bg_other));
        messageLayout.setRightBubble(ResUtils.getDrawable(R.drawable.msg_bg_me));
        // Registering this activity is what routes custom messages to onDraw below.
        messageLayout.setOnCustomMessageDrawListener(this);
        messageLayout.setOnItemClickListener(new ChatItemClickListener(this,messageLayout));
        // The tease icon sends a type-1 custom message; initData shows this icon only for C2C
        // chats.
        chatLayout.getTeaseIcon().setOnClickListener(view ->sendTeaseMessage());

    }

    @Override
    public void initData() {
        // Runs the base setup before this activity reads extras and builds the chat.
        super.initData();


        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ActivityManager.removeExitsActivity(ChatActivity.this);

        // chat_id must be present for group chats, since the startsWith checks below would throw
        // on null.
        chatId = getIntent().getStringExtra("chat_id");
        isGroup = getIntent().getBooleanExtra("is_group", false);
        isSchool = getIntent().getBooleanExtra("is_school", false);
        title = getIntent().getStringExtra("title");

        isC2C = !isGroup;
        // C2C chats get the spacing decoration; groups hide the tease icon here, and again in the
        // group branch below.
        if (isC2C) {
            chatLayout.getMessageLayout().addItemDecoration(new MessageSpacingDecoration(this));
        } else {
            chatLayout.hideTeaseIcon();
        }

        // Kept for the draft handling in initView and onPause.
        conversation = ConversationManager.getInstance().getConversation(isGroup?TIMConversationType.Group:TIMConversationType.C2C, chatId);
        chatInfo = new ChatInfo();
        chatInfo.setType(isGroup?TIMConversationType.Group:TIMConversationType.C2C);
        chatInfo.setTopChat(false);
        chatInfo.setId(chatId);
        // ChatLayout is initialised before it is given chatInfo.
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);
        if (isGroup) {
            groupInfoProvider = new GroupInfoProvider();
            chatLayout.hideTeaseIcon();
            loadGroupInfo();
            // Prefixes are checked independently. For example, with user id 42 the id C0_42 sets
            // isCampusChat and isSelfCampus, C0_7 sets only isCampusChat, and O4_9 sets only
            // isO4Group.
            isOrgGroup = chatId.startsWith("O0_");
            isO4Group = chatId.startsWith("O4_");
            isO2Group = chatId.startsWith("O2_");
            isCampusChat = chatId.startsWith("C0_");
            isC1CampusChat = chatId.startsWith("C1_");
            isC2CampusChat = chatId.startsWith("C2_");
            // UserManager.getUserInfo() must return a user here, since getId is called on its
            // result.
            isSelfCampus = chatId.startsWith("C0_" + UserManager.getUserInfo().getId());
        } else {
            // Loads the peer's cached or remote profile, which fills peerNickName/peerFaceUrl and
            // possibly the title.
            chatLayout.showTeaseIcon();
            loadPeerProfile(chatInfo.getId());
        }

        chatLayout.getMessageLayout().setPositionMap(null);
        // Asks the presenter whether sending is allowed, telling it whether chatId names a group
        // or a user.
        mPresenter.checkSendMsg(chatId, isGroup ? "group" : "user");

    }


    /**
     * Delivered on the main thread. Clearing inviteStates means every pending invite that is not
     * yet accepted queries its status again on the next draw, and updateMsgList triggers that
     * redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyJoinSocietyEvent(JoinSocietySuccessEvent event) {
        if (inviteStates != null) {
            inviteStates.clear();
        }
        chatLayout.getChatManager().updateMsgList();
    }




    @Override
    public void finish() {
        // The activity is finished before ChatLayout exits the chat; the null check covers a call
        // before the view was bound.
        super.finish();
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the map drops its references to MessageInfo objects when the screen is
        // destroyed.
        super.onDestroy();
        Log.i("ChatActivity", "onDestroy");
        if (inviteStates != null) {
            inviteStates.clear();
        }
    }



    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        View myView = null;
        // Assumes element 0 is a custom element whose bytes are JSON; they are decoded with the
        // platform default charset and parsed into CustomMessageData.
        TIMMessage timMessage = messageInfo.getTIMMessage();
        TIMCustomElem elem = (TIMCustomElem) timMessage.getElement(0);
        String data = new String(elem.getData());
        CustomMessageData customMessageData = new Gson().fromJson(data, CustomMessageData.class);

        // The type field selects the view: 1 is a tease line, 2 a group invite, 3 to 5 role
        // recommendations, and any other value draws nothing.
        switch (customMessageData.type) {
            case 1:
                // Tease line inflated as a full-width item rather than a bubble.
                View teaseView = LayoutInflater.from(activity).inflate(R.layout.item_custom_tease_view, null, false);
                TextView tvTease = teaseView.findViewById(R.id.tv_tease);
                if (messageInfo.isSelf()) {
                    // peerNickName is "" until the peer profile has loaded, so the text can lack a
                    // name.
                    tvTease.setText(String.format("你撩了%s一下", peerNickName));
                } else {
                    // Only the locally cached profile is used; without one, or with an empty
                    // nickname, the sender's user id is shown instead.
                    TIMUserProfile selfInfo = TIMFriendshipManager.getInstance().queryUserProfile(messageInfo.getFromUser());
                    if(selfInfo == null ){
                        tvTease.setText( String.format("%s撩了你一下",messageInfo.getFromUser()));
                    }else {
                        String nickName = TextUtils.isEmpty(selfInfo.getNickName()) ? messageInfo.getFromUser() : selfInfo.getNickName();
                        tvTease.setText( String.format("%s撩了你一下",nickName));
                    }
                    // customInt 0 means the tease has not been handled yet. In C2C chats the
                    // animation plays and earlier messages are marked read. customInt then becomes
                    // 1, so later redraws of the same message don't replay it.
                    if (messageInfo.getCustomInt() == 0 && isC2C) {
                        chatLayout.playTeaseAnim();
                        mPresenter.markReadBefore(chatId);
                        messageInfo.setCustomInt(1);
                    }
                }
                // Full-width, wrap-height params so the tease line spans the row.
                teaseView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                parent.addMessageItemView(teaseView);
                break;

            case 2:
                // For type 2 the sender sees only a plain text line; the recipient gets an accept
                // button whose state depends on customInt and inviteStates.
                if (messageInfo.isSelf()) {
                    String msgBody = "你邀请对方加入" + customMessageData.groupName;
                    myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_self, null, false);
                    TextView msgBodyTv = myView.findViewById(R.id.msg_body_tv);
                    msgBodyTv.setText(msgBody);
                } else {
                    // extra must not be null here, since equals is called on it.
                    String msgType = customMessageData.extra;
                    int state = messageInfo.getCustomInt();
                    //首次收到，请求校验当前用户是否已经加入该群。
                    if (msgType.equals("[邀请入社]")) {
                        String groupId = customMessageData.groupId;
                        String loginUser = TIMManager.getInstance().getLoginUser();
                        //首次收到邀请，请求用户是否已经加入社团
                        if (state == 0) {
                            // An entry in inviteStates means the presenter's answer has already
                            // been recorded, so the button can be drawn. Without one, the check is
                            // requested and nothing is drawn until a later redraw.
                            if (inviteStates.containsKey(messageInfo)) {
                                myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                                TextView titleTv = myView.findViewById(R.id.title);
                                String titleText = "邀请你加入“" + customMessageData.groupName + "”";
                                titleTv.setText(titleText);
                                SuperButton acceptBt = myView.findViewById(R.id.superButton);
                                // In this branch customInt is 0, so each ternary picks its first
                                // value. That gives the label 接受, text colour -1 (opaque white as
                                // ARGB), a yellow background and a clickable button.
                                String tips = messageInfo.getCustomInt() == 0 ? "接受" : "已接受";
                                acceptBt.setText(tips);
                                acceptBt.setTextColor(messageInfo.getCustomInt() == 0 ? -1 : 0xff999999);
                                acceptBt.setColorNormal(messageInfo.getCustomInt() == 0 ? 0xfffebd02 : 0xffeeeeee);
                                acceptBt.setClickable(messageInfo.getCustomInt() == 0);
                                acceptBt.setOnClickListener(new GroupInviteAcceptListener(this, messageInfo, customMessageData));
                            } else {
                                // myView stays null for this draw. Once a method below puts this
                                // message into inviteStates and refreshes the list, the branch
                                // above is taken.
                                mPresenter.checkMemberAcceptInGroup(loginUser,groupId, customMessageData, messageInfo);
                            }
                        } else {
                            // Any non-zero customInt (1 from the state setters, 2 from
                            // handleGroupInvite) draws the grey, disabled 已接受 button.
                            myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                            TextView titleTv = myView.findViewById(R.id.title);
                            String titleText = "邀请你加入“" + customMessageData.groupName + "”";
                            titleTv.setText(titleText);
                            SuperButton acceptBt = myView.findViewById(R.id.superButton);
                            String tips = "已接受";
                            acceptBt.setText(tips);
                            acceptBt.setTextColor(0xff999999);
                            acceptBt.setColorNormal(0xffeeeeee);
                            acceptBt.setClickable(false);
                        }

                    } else {

                        if (messageInfo.getCustomInt() == 0) {
                            if (inviteStates.containsKey(messageInfo)) {
                                myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                                TextView titleTv = myView.findViewById(R.id.title);
                                String titleText = "邀请你加入“" + customMessageData.groupName + "”";
                                titleTv.setText(titleText);
                                SuperButton acceptBt = myView.findViewById(R.id.superButton);
                                String tips = messageInfo.getCustomInt() == 0 ? "接受" : "已接受";
                                acceptBt.setText(tips);
                                acceptBt.setTextColor(messageInfo.getCustomInt() == 0 ? -1 : 0xff999999);
                                acceptBt.setColorNormal(messageInfo.getCustomInt() == 0 ? 0xfffebd02 : 0xffeeeeee);
                                acceptBt.setClickable(messageInfo.getCustomInt() == 0);
                                acceptBt.setOnClickListener(new OrgFansClickListener(this,messageInfo, customMessageData));
                            } else {
                                mPresenter.checkMemberAccept2(TIMManager.getInstance().getLoginUser(), customMessageData, messageInfo);
                            }
                        } else {
                            myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                            TextView titleTv = myView.findViewById(R.id.title);
                            String titleText = "邀请你加入“" + customMessageData.groupName + "”";
                            titleTv.setText(titleText);
                            SuperButton acceptBt = myView.findViewById(R.id.superButton);
                            String tips = "已接受";
                            acceptBt.setText(tips);
                            acceptBt.setTextColor(0xff999999);
                            acceptBt.setColorNormal(0xffeeeeee);
                            acceptBt.setClickable(false);
                        }
                    }
                }
                // Invite views go into the message bubble's content area, unlike the tease line
                // above.
                parent.addMessageContentView(myView);
                break;

            // Type 3, a school-captain recommendation, follows the same three-way flow as type 2.
            // The check goes through checkChargerApplying2 and the button's label is 去发财.
            case 3:
                if (messageInfo.isSelf()) {
                    String msgBody = "你推荐对方为“" + customMessageData.schoolName + "”校队长";
                    myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_self, null, false);
                    TextView msgBodyTv = myView.findViewById(R.id.msg_body_tv);
                    msgBodyTv.setText(msgBody);
                } else {
                    if (messageInfo.getCustomInt() == 0) {
                        // As in type 2, a missing map entry triggers the presenter check, and the
                        // button appears only after the answer is stored and the list refreshed.
                        if (inviteStates.containsKey(messageInfo)) {
                            myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                            TextView titleTv = myView.findViewById(R.id.title);
                            String titleText = "推荐你为“" + customMessageData.schoolName + "”校队长";
                            titleTv.setText(titleText);
                            SuperButton acceptBt = myView.findViewById(R.id.superButton);
                            String tips = messageInfo.getCustomInt() == 0 ? "去发财" : "已接受";
                            acceptBt.setText(tips);
                            acceptBt.setTextColor(messageInfo.getCustomInt() == 0 ? -1 : 0xff999999);
                            acceptBt.setColorNormal(messageInfo.getCustomInt() == 0 ? 0xfffebd02 : 0xffeeeeee);
                            acceptBt.setClickable(messageInfo.getCustomInt() == 0);
                            acceptBt.setOnClickListener(new SchoolLeaderInviteListener(this, messageInfo, customMessageData));
                        } else {
                            mPresenter.checkChargerApplying2(customMessageData, messageInfo);
                        }
                    } else {
                        myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                        TextView titleTv = myView.findViewById(R.id.title);
                        String titleText = "推荐你为“" + customMessageData.schoolName + "”校队长";
                        titleTv.setText(titleText);
                        SuperButton acceptBt = myView.findViewById(R.id.superButton);
                        String tips = "已接受";
                        acceptBt.setText(tips);
                        acceptBt.setTextColor(0xff999999);
                        acceptBt.setColorNormal(0xffeeeeee);
                        acceptBt.setClickable(false);
                    }
                }
                parent.addMessageContentView(myView);
                break;
            // Type 4 differs from type 3 only in text, which adds the campus name, and in its
            // click listener; it uses the same presenter check.
            case 4:
                //推荐校区组长
                if (messageInfo.isSelf()) {
                    String msgBody = "你推荐对方为“" + customMessageData.schoolName + "”-“" + customMessageData.campusName + "”校区组长";
                    myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_self, null, false);
                    TextView msgBodyTv = myView.findViewById(R.id.msg_body_tv);
                    msgBodyTv.setText(msgBody);
                } else {
                    if (messageInfo.getCustomInt() == 0) {
                        if (inviteStates.containsKey(messageInfo)) {
                            myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                            TextView titleTv = myView.findViewById(R.id.title);
                            String titleText = "推荐你为“" + customMessageData.schoolName + "”-“" + customMessageData.campusName + "”校区组长";
                            titleTv.setText(titleText);
                            SuperButton acceptBt = myView.findViewById(R.id.superButton);
                            String tips = messageInfo.getCustomInt() == 0 ? "去发财" : "已接受";
                            acceptBt.setText(tips);
                            acceptBt.setTextColor(messageInfo.getCustomInt() == 0 ? -1 : 0xff999999);
                            acceptBt.setColorNormal(messageInfo.getCustomInt() == 0 ? 0xfffebd02 : 0xffeeeeee);
                            acceptBt.setClickable(messageInfo.getCustomInt() == 0);
                            acceptBt.setOnClickListener(new CampusCaptainApplyListener(this, messageInfo, customMessageData));
                        } else {
                            mPresenter.checkChargerApplying2(customMessageData, messageInfo);
                        }
                    } else {
                        myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                        TextView titleTv = myView.findViewById(R.id.title);
                        String titleText = "推荐你为“" + customMessageData.schoolName + "”-“" + customMessageData.campusName + "”校区组长";
                        titleTv.setText(titleText);
                        SuperButton acceptBt = myView.findViewById(R.id.superButton);
                        String tips = "已接受";
                        acceptBt.setText(tips);
                        acceptBt.setTextColor(0xff999999);
                        acceptBt.setColorNormal(0xffeeeeee);
                        acceptBt.setClickable(false);
                    }
                }
                parent.addMessageContentView(myView);
                break;
            // Type 5 repeats the flow for the campus service team, with its own text and listener
            // and the same presenter check as types 3 and 4.
            case 5:
                //推荐校区专属客服组成员
                if (messageInfo.isSelf()) {
                    String msgBody = "你推荐对方为“" + customMessageData.schoolName + "”-“" + customMessageData.campusName + "”-“校区专属客服组”创业团队的成员";
                    myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_self, null, false);
                    TextView msgBodyTv = myView.findViewById(R.id.msg_body_tv);
                    msgBodyTv.setText(msgBody);
                } else {
                    if (messageInfo.getCustomInt() == 0) {
                        if (inviteStates.containsKey(messageInfo)) {
                            myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                            TextView titleTv = myView.findViewById(R.id.title);
                            String titleText = "推荐你为“" + customMessageData.schoolName + "”-“" + customMessageData.campusName + "”-“校区专属客服组”创业团队的成员";
                            titleTv.setText(titleText);
                            SuperButton acceptBt = myView.findViewById(R.id.superButton);
                            String tips = messageInfo.getCustomInt() == 0 ? "去发财" : "已接受";
                            acceptBt.setText(tips);
                            acceptBt.setTextColor(messageInfo.getCustomInt() == 0 ? -1 : 0xff999999);
                            acceptBt.setColorNormal(messageInfo.getCustomInt() == 0 ? 0xfffebd02 : 0xffeeeeee);
                            acceptBt.setClickable(messageInfo.getCustomInt() == 0);
                            acceptBt.setOnClickListener(new CampusServiceTeamApplyListener(this, messageInfo, customMessageData));
                        } else {
                            mPresenter.checkChargerApplying2(customMessageData, messageInfo);
                        }
                    } else {
                        myView = LayoutInflater.from(activity).inflate(R.layout.custom_layout_msg_invite_other, null, false);
                        TextView titleTv = myView.findViewById(R.id.title);
                        String titleText = "推荐你为“" + customMessageData.schoolName + "”-“" + customMessageData.campusName + "”-“校区专属客服组”创业团队的成员";
                        titleTv.setText(titleText);
                        SuperButton acceptBt = myView.findViewById(R.id.superButton);
                        String tips = "已接受";
                        acceptBt.setText(tips);
                        acceptBt.setTextColor(0xff999999);
                        acceptBt.setColorNormal(0xffeeeeee);
                        acceptBt.setClickable(false);
                    }
                }
                parent.addMessageContentView(myView);
                break;

            default:
                break;
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Any non-empty input is saved as the conversation draft and empty input clears it, so the
        // draft always matches what was left in the box.
        Editable text = chatLayout.getInputLayout().getInputText().getText();
        if(text.length()>0){
            // A text message is built only to obtain its elements; each one is copied into a new
            // draft. For example, "hi" gives one text element.
            MessageInfo messageInfo=MessageInfoUtil.buildTextMessage(text.toString());
            // The old draft is cleared first, so if the built message has no elements the
            // conversation ends up with no draft.
            conversation.setDraft(null);
            TIMMessage message = messageInfo.getTIMMessage();
            if(message != null && message.getElementCount() > 0 ) {
                TIMMessageDraft draft = new TIMMessageDraft();
                for (int index = 0; index < message.getElementCount(); ++index) {
                    draft.addElem(message.getElement(index));
                }
                conversation.setDraft(draft);
            }
        }else{
            conversation.setDraft(null);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull  int[] grantResults) {
        // Delegates straight to the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        // With no logged-in IM user, every activity is finished and the splash route is opened
        // with chat_id and is_group, so the chat can be reopened after login.
        if (StringUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            ActivityManager.finishAll();
            ARouter.getInstance()
                    .build("/app/splash")
                    .withString("chat_id", chatId)
                    .withBoolean("is_group", isGroup)
                    .navigation();
        } else {
            // Reloads messages and refreshes the list each time the screen resumes, then runs
            // ChatActivityRunnable after a 500 ms delay.
            chatLayout.loadChatMessages(null);
            chatLayout.getChatManager().updateMsgList();
            chatLayout.postDelayed(new ChatActivityRunnable(this), 500);
        }


    }

    /**
     * No thread mode is given, so EventBus uses its default posting mode; the event simply closes
     * this chat.
     */
    @Subscribe
    public void unFollowChat(UnFollowChatEvent event) {
        finish();
    }


    @Override
    @NonNull
    public ChatPresenter initPresenter() {
        // A new presenter is created for each activity instance.
        return new ChatPresenter();
    }

    /**
     * 加载对方头像昵称
     */
    public void loadPeerProfile(String id) {
        // First makes sure the user's own profile is cached; if it isn't, it is fetched and the
        // result goes to ProfileCallback. This doesn't block the peer lookup below.
        TIMUserProfile myInfo = TIMFriendshipManager.getInstance().queryUserProfile(TIMManager.getInstance().getLoginUser());
        if (myInfo == null) {
            ArrayList<String> userIDs = new ArrayList<>(1);
            userIDs.add(TIMManager.getInstance().getLoginUser());
            TIMFriendshipManager.getInstance().getUsersProfile(userIDs, true, new ProfileCallback(this));
        }
        // A cached peer profile is used right away; null or empty nickname and face URL become "".
        // The nickname becomes the title only when no title extra was given.
        TIMUserProfile selfInfo = TIMFriendshipManager.getInstance().queryUserProfile(id);
        if (selfInfo != null) {
            this.peerNickName = TextUtils.isEmpty(selfInfo.getNickName()) ? "" : selfInfo.getNickName();
            this.peerFaceUrl = TextUtils.isEmpty(selfInfo.getFaceUrl()) ? "" : selfInfo.getFaceUrl();
            if (TextUtils.isEmpty(title)) {
                chatLayout.getTitleBar().setTitle(peerNickName, ITitleBarLayout.POSITION.MIDDLE);
            }

        } else {
            ArrayList<String> userIDs = new ArrayList<>(1);
            userIDs.add(id);
            // Without a cached peer profile it is fetched, and ChatUserProfileCallback receives
            // the result and can fill the peer fields through the static setters.
            TIMFriendshipManager.getInstance().getUsersProfile(userIDs, true, new ChatUserProfileCallback(this));
        }
    }



    /**
     * Marks an invite as accepted (customInt 1) and records it in the map, so the refreshed list
     * draws the disabled 已接受 button.
     */
    public void setInviteAccepted(MessageInfo messageInfo) {
        messageInfo.setCustomInt(1);
        inviteStates.put(messageInfo, true);
        chatLayout.getChatManager().updateMsgList();
    }



    /**
     * Stores the checked state. True gives customInt 1, drawn as accepted. False gives customInt 0
     * plus a map entry, so onDraw draws the active button instead of querying again.
     * customMessageData is not used.
     */
    public void saveInviteState(boolean accept, MessageInfo messageInfo, CustomMessageData customMessageData) {
        messageInfo.setCustomInt(accept ? 1 : 0);
        inviteStates.put(messageInfo, accept);
        chatLayout.getChatManager().updateMsgList();
    }


    /**
     * Same effect as saveInviteState: customInt and map entry from accept, then a list refresh.
     */
    public void refreshInviteState(boolean accept, MessageInfo messageInfo, CustomMessageData customMessageData) {
        messageInfo.setCustomInt(accept ? 1 : 0);
        inviteStates.put(messageInfo, accept);
        chatLayout.getChatManager().updateMsgList();
    }

    public void showInputHint(boolean isCanSend) {
        // Only a disallowed send changes the hint; true leaves the current hint unchanged.
        if (!isCanSend) {
            chatLayout.getInputLayout().getInputText().setHint("问一问，聊一聊");
        }
    }




    public void openOrgApplication(CampusOrgBean orgBean) {
        // Builds a hash route from the user's mobile number and the org id and opens it in the
        // app's web view route. The values are appended unencoded.
        String url = new StringBuffer().append("#/applyForOrganization?")
                .append("userPhone=").append(UserManager.getUserInfo().getMobile())
                .append("&orgId=").append(orgBean.getOrgId())
                .toString();
        ARouter.getInstance()
                .build("/app/webView")
                .withString("url", url)
                .navigation();
    }



    public void applyInviteState(boolean state, MessageInfo messageInfo, CustomMessageData customMessageData) {
        // Same update as saveInviteState, driven by the state flag.
        messageInfo.setCustomInt(state ? 1 : 0);
        inviteStates.put(messageInfo, state);
        chatLayout.getChatManager().updateMsgList();
    }

    public void handleGroupInvite(@NotNull CustomMessageData customData, MessageInfo messageInfo, boolean isMember) {
        // A member gets a toast and customInt 2. No map entry is needed, because any non-zero
        // customInt skips the map check in onDraw.
        if (isMember) {
            String msg = "成功加入" + customData.groupName;
            ToastUtils.showToast(msg);
            messageInfo.setCustomInt(2);
            chatLayout.getChatManager().updateMsgList();
        } else {
            //未加入时跳转入社申请页面
            String groupId = customData.groupId;
            // A three-part id keeps its middle part; for example, O0_17_x gives 17. Any other
            // number of parts, such as O0_17, uses the whole group id as orgId.
            String[] split = groupId.split("_");
            String id = groupId;
            if (split.length == 3) {
                id = split[1];
            }
            ARouter.getInstance()
                    .build("/app/webView")
                    .withString("url", "#/applyForOrganization?userPhone=" + UserManager.getUserInfo().getMobile() + "&orgId=" + id)
                    .navigation();
        }
    }

    @Override
    public String getTitleText() {
        // Returns null; the visible title is set on ChatLayout's title bar in initView and
        // loadPeerProfile.
        return null;
    }


}
