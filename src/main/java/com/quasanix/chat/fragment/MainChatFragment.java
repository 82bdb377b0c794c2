package com.quasanix.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.chat.activity.GroupChatActivity;
import com.quasanix.chat.activity.StoreServiceChatActivity;
import com.quasanix.chat.activity.StoreUserChatActivity;
import com.quasanix.chat.bean.ChatStoreBean;
import com.quasanix.chat.bean.ChatStoreItemBean;
import com.quasanix.chat.event.UnFollowChatEvent;
import com.quasanix.chat.event.UpdateChatUnReadEvent;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.NoticeTailBean;
import com.quasanix.common.bean.SocInviteInfoBean;
import com.quasanix.common.event.ApplySocietyEvent;
import com.quasanix.common.event.ChatLoginSuccessEvent;
import com.quasanix.common.event.LogoutEvent;
import com.quasanix.common.event.MainBubbleEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.UnreadCountTextView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.AbstractChatListFragment;
import unnamed.ApplyMessageCallback;
import unnamed.ChatFragmentCallback;
import unnamed.ForceOfflineListener;
import unnamed.MainChatCallback;
import unnamed.MainChatPresenter;

@Route(path = "/chat/conversationMain")
public class MainChatFragment extends BaseMVPCompatFragment<MainChatPresenter> implements TIMCallBack {

    @BindView(R2.id.page_title)
    public TextView pageTitle;
    @BindView(R2.id.view_placeholder)
    public View placeHolder;
    @BindView(R2.id.tv_team_unread)
    public UnreadCountTextView teamUnread;
    @BindView(R2.id.tv_work_notice_unread)
    public UnreadCountTextView workNoticeUnread;
    @BindView(R2.id.tv_notice_unread)
    public UnreadCountTextView noticeUnread;
    @BindView(R2.id.tv_store_service_unread)
    public UnreadCountTextView storeServiceUnread;
    public BubbleDialog bubbleDialog;
    //是否处在resume
    public static boolean resumed = false;
    public ConversationListFragment conversationFragment;//会话列表页
    public IMEventListener imEventListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_chat;
    }

    @Override
    public void initData() {
        super.initData();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        loginImUser();
        //im事件监听
        imEventListener = new ForceOfflineListener(this);
        TUIKit.addIMEventListener(imEventListener);
    }

    @Override
    public void initUI(View root, @Nullable Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = placeHolder.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusHeight(activity.getWindow());
        placeHolder.requestLayout();
    }

    /**
     * 登出
     */
    @Subscribe
    public void logout(LogoutEvent event) {
        TIMManager.getInstance().logout(null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imEventListener != null)
            TUIKit.removeIMEventListener(imEventListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        loginImUser();
        mPresenter.loadNotice();
        mPresenter.checkStoreRole();
    }

    @Override
    public void onSuccess() {//登录成功回调
        EventBus.getDefault().post(new ChatLoginSuccessEvent());
        mPresenter.checkStoreRole();
        addConversationFragment();

    }

    @Override
    public void onError(int code, String desc) {

    }


    @NonNull
    @Override
    public MainChatPresenter initPresenter() {
        return new MainChatPresenter();
    }


    @OnClick({R2.id.iv_menu, R2.id.iv_team, R2.id.iv_work_notice, R2.id.iv_love, R2.id.cl_notice, R2.id.iv_store_service})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_menu) {
            showPopupMenu(view);
        } else if (id == R.id.iv_team) {
            startActivity(new Intent(activity, GroupChatActivity.class));
        } else if (id == R.id.iv_work_notice) {//团务
            ARouter.getInstance().build("/chat/notification")
                    .withString("noticeDest", "org")
                    .withString("titleText", "团务办")
                    .navigation();
        } else if (id == R.id.cl_notice) {//通知
            ARouter.getInstance().build("/chat/notification")
                    .withString("noticeDest", "notice")
                    .withString("titleText", "通知")
                    .navigation();
        } else if (id == R.id.iv_store_service) {//校园服务
            startActivity(new Intent(activity, StoreUserChatActivity.class));
        } else if (id == R.id.iv_love) {
            ARouter.getInstance()
                    .build("/app/underOpen")
                    .withString("title", "关系好")
                    .navigation();
        }
    }

    public final void showPopupMenu(View view) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_chat_layout, null);
        bubbleDialog = new BubbleDialog(activity).addContentView(popupView)
                .setClickedView(view)
                .setOffsetY(-ResUtils.getDimen(R.dimen.dp4))
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setShowPosition(false)
                .autoPosition(null)
                .setThroughEvent(false, true);
        TextView search = popupView.findViewById(R.id.tv_search);
        TextView findSociety = popupView.findViewById(R.id.tv_find);
        TextView createSociety = popupView.findViewById(R.id.tv_create_society);
        TextView addressBook = popupView.findViewById(R.id.tv_address_book);
        TextView campusService = popupView.findViewById(R.id.tv_campus_service);
        search.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/chat/chatSearch").navigation();
        });//搜索
        findSociety.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/app/userComitySearch").navigation();
        });//人脉
        createSociety.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter
                    .getInstance()
                    .build("/app/createSociety").navigation();
        });//创建社团
        addressBook.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/chat/addressBook").navigation();
        });//通信录
        campusService.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            mPresenter.matchOnlineCustomer2();
        });
        bubbleDialog.show();
    }

    //社团申请 发送申请消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SocietyApply(ApplySocietyEvent event) {
        int role = parseRole(event.getType());
        if (role > 0)
            sendApplyMessage(role, event.getUserId(), event.getSchoolId(), event.getSchoolName(), event.getCampusId(), event.getCampusName());
    }


    @Subscribe
    public void SocietyInvite(final SocInviteInfoBean inviteInfo) {
        List<String> selectIds = inviteInfo.getSelectIds();
        for (int i = 0; i < selectIds.size(); i++) {
            if (StringUtils.isEmpty(inviteInfo.getChatId()))
                sendSocietyInvite(selectIds.get(i), inviteInfo.getGid(), inviteInfo.getGname());
            else
                sendGroupInvite(inviteInfo.getChatId(), selectIds.get(i), inviteInfo.getGid(), inviteInfo.getGname());

        }
    }


    //初始化会话列表
    public final void addConversationFragment() {
        if (conversationFragment == null) {
            conversationFragment = new ConversationListFragment();
        }
        if (resumed) {
            if (conversationFragment.isAdded()) {
                return;
            }
            getChildFragmentManager().beginTransaction().replace(R.id.fl_chat, conversationFragment).commit();
        }

    }

    //登录到IM
    public final void loginImUser() {
        if (TIMManager.getInstance().getLoginUser() != null && TIMManager.getInstance().getLoginUser().equals(UserManager.getUserInfo().getId()))
            addConversationFragment();
        else
            TIMManager.getInstance().login(UserManager.getUserInfo().getId(), UserManager.getUserInfo().getUserSig(), this);
    }


    //取消关注群聊 删除会话
    @Subscribe
    public void unFollowChat(UnFollowChatEvent event) {
        TIMManager.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.Group, event.getChatId());
    }

    @Subscribe
    public void updateChatUnRead(UpdateChatUnReadEvent event) {
        int totalCount = event.getTotalCount();
        if (totalCount > 0)
            EventBus.getDefault().post(new MainBubbleEvent(1, true));
        else
            EventBus.getDefault().post(new MainBubbleEvent(1, false));
        teamUnread.setVisibility(event.getTeamCount() > 0 ? View.VISIBLE : View.GONE);
        storeServiceUnread.setVisibility(event.getStoreCount() > 0 ? View.VISIBLE : View.GONE);
    }


    public static class ConversationListFragment extends AbstractChatListFragment {

        public ChatStoreBean storeBean;


        public void setStoreBean(ChatStoreBean storeBean) {
            this.storeBean = storeBean;
            refreshAdapterData();
        }

        @Override
        public boolean matchesFilter(@NotNull ConversationInfo info) {//分类过滤 私聊 团队 老友记
            String convId = info.getId();
            if (convId.startsWith(getC0Prefix())) {
                return true;
            } else if (convId.startsWith(getC1Prefix())) {
                return !convId.startsWith(getC1Key());
            }
            return !info.isGroup();
        }


        //这里对群聊会话进行分类 展示指定的群聊置顶
        @Override
        public void refreshAdapterData() {
            if (getConversationProvider() == null) {
                return;
            }
            List<ConversationInfo> dataSource = getConversationProvider().getDataSource();
            int unReadTotal = 0;
            int teamUnRead = 0;
            int storeUnRead = 0;
            //存储要显示的群聊
            List<ConversationInfo> groupChatInfos = new ArrayList<>();
            //存储要显示的群助聊
            List<ConversationInfo> helpChatInfos = new ArrayList<>();
            //存储要显示团务
            List<ConversationInfo> teamChatInfos = new ArrayList<>();
            //储存置顶 但不显示群聊 助聊的数据
            List<ConversationInfo> topConversion = new ArrayList<>();
            //剩余不需要置顶的聊天
            List<ConversationInfo> other = new ArrayList<>();
            for (ConversationInfo info : dataSource) {
                unReadTotal += info.getUnRead();
                if (this.matchesFilter(info)) {//通过所需要的分类查询，并分析是否需要进行置顶
                    String convId = info.getId();
                    if (convId.startsWith(getC0Prefix())) {//群聊开始匹配
                        if (convId.startsWith(getC0Key())) {
                            teamChatInfos.add(info);
                            continue;
                        } else {
                            groupChatInfos.add(info);
                            continue;
                        }
                    } else if (convId.startsWith(getC1Prefix())) {
                        helpChatInfos.add(info);
                        continue;
                    } else {//普通置顶
                        if (info.isTop()) {
                            topConversion.add(info);
                            continue;
                        }
                        other.add(info);
                    }
                } else {
                    if (info.getId().startsWith(getC1Key())) {//校园服务
                        storeUnRead += info.getUnRead();
                    } else {//团务未读
                        teamUnRead += info.getUnRead();
                    }
                }
            }
            List<ConversationInfo> list = new ArrayList<>();
            if (!groupChatInfos.isEmpty()) {//群聊
                ConversationInfo temp = groupChatInfos.get(0);//取第一个群聊
                temp.setTop(true);
                list.add(temp);
            } else {
                if (storeBean != null && storeBean.isStoreMember()) {
                    ConversationInfo info = new ConversationInfo();
                    info.setTop(true);
                    info.setId("my_campus_service");
                    list.add(info);
                }
            }

            if (storeBean != null && storeBean.getChargerStoreInfos() != null && storeBean.getChargerStoreInfos().size() > 0) {
                ChatStoreItemBean itemBean = storeBean.getChargerStoreInfos().get(0);
                ConversationInfo info = new ConversationInfo();
                info.setTop(true);
                info.setId("my_store");//额外显示的群聊
                List<Object> list1 = new ArrayList<>();
                list1.add(itemBean.getStoreImage());
                info.setIconUrlList(list1);
                info.setConversationId(itemBean.getStoreId());
                list.add(info);
            } else if (storeBean != null && storeBean.getMemberStoreInfos() != null && storeBean.getMemberStoreInfos().size() > 0) {
                ChatStoreItemBean itemBean = storeBean.getMemberStoreInfos().get(0);
                ConversationInfo info = new ConversationInfo();
                info.setTop(true);
                info.setId("my_store");//额外显示的群聊
                List<Object> list1 = new ArrayList<>();
                list1.add(itemBean.getStoreImage());
                info.setIconUrlList(list1);
                info.setConversationId(itemBean.getStoreId());
                list.add(info);
            }

            if (storeBean != null && storeBean.isStoreMember()) {//校园客服群聊显示
                ConversationInfo info = new ConversationInfo();
                info.setTop(true);
                info.setId("my_store_service");
                if (storeBean.getMemberStoreInfos() != null && storeBean.getMemberStoreInfos().size() > 0) {
                    ChatStoreItemBean temp = storeBean.getMemberStoreInfos().get(0);
                    info.setConversationId(temp.getOrgId());
                    info.setTitle(temp.getStoreName());
                }
                list.add(info);
            }

            ConversationInfo info = new ConversationInfo();
            info.setTop(true);
            info.setId("my_team");
            list.add(info);

            list.addAll(topConversion);//置顶的普通聊天

            if (!teamChatInfos.isEmpty()) {//团务
                ConversationInfo temp = teamChatInfos.get(0);
                temp.setTop(true);
                list.add(temp);
            }
            //给购买0元的动态会话 插上标识
            ConversationInfo info1 = new ConversationInfo();
            info1.setTop(true);
            info1.setId("zero_buy");
            list.add(info1);

            list.addAll(other);

            getQuickAdapter().setNewData(list);
            hideNoContentView();
            EventBus.getDefault().post(new UpdateChatUnReadEvent(unReadTotal, teamUnRead, storeUnRead));
        }

        @Override
        public boolean isFilterMatch(@NotNull ConversationInfo info) {
            if (info.getId() == "my_store_service" || info.getId().startsWith(getC1Prefix())) {//校园服务
                Intent intent = new Intent(activity, StoreServiceChatActivity.class);
                intent.putExtra("storeList", storeBean.getMemberStoreInfos());
                startActivity(intent);
                return true;
            } else if (info.getId() == "my_store") {//掌柜身份
                ARouter.getInstance()
                        .build("/app/schoolStore/mine")
                        .withSerializable("storeList", storeBean.getMemberStoreInfos())
                        .navigation();
                return true;
            }
            return super.isFilterMatch(info);
        }
    }


    //邀请加入讨论组
    public final void sendGroupInvite(String targetId, String gid, String groupId, String groupName) {
        JsonObject object = new JsonObject();
        object.addProperty("type", 2);//申请的类型
        object.addProperty("groupId", groupId);//群Id
        object.addProperty("groupName", groupName);//群名称
        object.addProperty("isAcceptInvite", 0);//是否接受邀请
        object.addProperty("extra", "[邀请入群]");//额外信息

        MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(object));

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(gid);
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.setCurrentChatInfo(chatInfo);
        kit.sendMessage(info, false, new MainChatCallback(this));

    }


    //邀请加入社团
    public final void sendSocietyInvite(String sendId, String invitedId, String invitedName) {
        JsonObject object = new JsonObject();
        object.addProperty("type", 2);//申请的类型
        object.addProperty("groupId", invitedId);//社团Id
        object.addProperty("groupName", invitedName);//社团名称
        object.addProperty("isAcceptInvite", 0);//是否接受邀请
        object.addProperty("extra", "[邀请入社]");//额外信息

        MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(object));

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(sendId);
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.setCurrentChatInfo(chatInfo);
        kit.sendMessage(info, false, new ChatFragmentCallback(this));//执行聊天发送
    }


    public final int parseRole(String type) {
        if ("teamLeader".equalsIgnoreCase(type))
            return 3;
        else if ("groupLeader".equalsIgnoreCase(type))
            return 4;
        else if ("groupMember".equalsIgnoreCase(type))
            return 5;
        return -1;
    }

    public final String buildApplyExtra(int role) {
        if (role == 3)
            return "[推荐学校队长]";
        else if (role == 4)
            return "[推荐校区组长]";
        else if (role == 5)
            return "[推荐校区组员]";
        return null;
    }


    //发送消息
    public final void sendApplyMessage(int role, String targetId, String schoolId, String schoolName, String campusId, String campusName) {
        JsonObject object = new JsonObject();
        object.addProperty("type", role);//申请的类型
        object.addProperty("schoolId", schoolId);//学校Id
        object.addProperty("schoolName", schoolName);
        object.addProperty("campusId", campusId);
        object.addProperty("campusName", campusName);
        object.addProperty("extra", buildApplyExtra(role));//额外信息

        MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(object));

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(targetId);
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.setCurrentChatInfo(chatInfo);
        kit.sendMessage(info, false, new ApplyMessageCallback(this, role));//执行聊天发送

    }

    public void openGroupChat(String groupId) {
        if (StringUtils.isEmpty(groupId))
            return;
        ARouter.getInstance().build("/chat/chat")
                .withString("chat_id", groupId)
                .withBoolean("is_group", true)
                .navigation();
    }

    public void updateNoticeUnread(List<NoticeTailBean> chatNoticeList) {
        boolean totalUnRead = false;
        boolean noticeUnRead = false;
        boolean teamUnRead = false;
        for (int i = 0; i < chatNoticeList.size(); i++) {
            NoticeTailBean tailBean = chatNoticeList.get(i);
            if (tailBean.isExistsUnRead()) {
                totalUnRead = true;
            }
            if ("通知".equalsIgnoreCase(tailBean.getName())) {
                noticeUnRead = tailBean.isExistsUnRead();
            } else if ("团务办".equalsIgnoreCase(tailBean.getName())) {
                teamUnRead = tailBean.isExistsUnRead();
            }
        }
        if (totalUnRead) {
            EventBus.getDefault().post(new MainBubbleEvent(1, true));
        }
        noticeUnread.setVisibility(noticeUnRead ? View.VISIBLE : View.GONE);
        workNoticeUnread.setVisibility(teamUnRead ? View.VISIBLE : View.GONE);
    }

    public void updateStoreBean(ChatStoreBean storeBean) {
        if (conversationFragment != null)
            conversationFragment.setStoreBean(storeBean);
    }


}
