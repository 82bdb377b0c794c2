package com.quasanix.md51schoollife;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quasanix.chat.activity.AddressBookActivity;
import com.quasanix.chat.activity.AddressBookBySearchActivity;
import com.quasanix.chat.activity.AddressBookSearchResultActivity;
import com.quasanix.chat.activity.C2CChatSettingsActivity;
import com.quasanix.chat.activity.CampusUserChatActivity;
import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.chat.activity.ChatSearchActivity;
import com.quasanix.chat.activity.ChooseLeaderUserActivity;
import com.quasanix.chat.activity.ChooseLeaderUserSearchResultActivity;
import com.quasanix.chat.activity.GroupChatActivity;
import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.quasanix.chat.activity.InviteNewMembersBySearchActivity;
import com.quasanix.chat.activity.StoreServiceChatActivity;
import com.quasanix.chat.message.ui.activity.NotificationActivity;
import com.quasanix.chat.message.ui.activity.NotificationDetailActivity;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of the Chat tab: conversations, one-to-one and group chat, invitations, address book, leader picker, notices, chat search. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends ServerTest {
    /** E1: the messages two peers sent show in the Chat tab's conversation list, under the peers' nicknames; a long press's menu deletes one. */
    @Test
    public void browseConversations() throws Exception {
        String me = userId(ServerUsers.registerComplete(server, "13800005101"));
        peerSends(userId(named("13800005102", "Lin")), me, "hello from Lin");
        peerSends(userId(named("13800005103", "Wen")), me, "hello from Wen");

        AppHost host = AppHost.loginToMain(server, "13800005101");
        host.tap(R.id.tab_chat);
        host.run(1_500);
        RecyclerView list = (RecyclerView) AppHost.find(root(host), R.id.rv_chat);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls down past the fixed entries
        host.run(300);
        assertTrue(AppHost.shows(list, "hello from Lin") && AppHost.shows(list, "hello from Wen"));
        assertTrue(AppHost.findText(list, "Lin") != null && AppHost.findText(list, "Wen") != null);
        View wen = row(list, "hello from Wen");
        assertTrue(AppHost.onScreen(wen) && wen.performLongClick());
        host.run(300);
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除该聊天"));
        host.run(500);
        assertTrue(!AppHost.shows(list, "hello from Wen") && AppHost.shows(list, "hello from Lin"));
    }

    /**
     * E2: the user opens the followed peer's conversation from the Chat tab and sends a text, which the IM engine holds;
     * the chat's settings add a phone to the peer's remark.
     */
    @Test
    public void chatOneToOne() throws Exception {
        String token = ServerUsers.registerComplete(server, "13800005201");
        String peer = userId(ServerUsers.registerComplete(server, "13800005202"));
        peerSends(peer, userId(token), "hi there");
        ServerUsers.api(server, token, "userAttention/attention", "{\"attentionId\":\"" + peer + "\",\"attentionType\":\"USER\"}");

        AppHost host = AppHost.loginToMain(server, "13800005201");
        host.tap(R.id.tab_chat);
        host.run(1_500);
        AppHost.click(row(root(host), "hi there"));
        host.runUntil(ChatActivity.class, 5_000);
        host.type(R.id.chat_layout, "see you at the library");
        AppHost.click(AppHost.findText(root(host), "发送"));
        host.run(1_000);
        List<TIMMessage> thread = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getMessages();
        assertEquals("see you at the library", ((TIMTextElem) thread.get(thread.size() - 1).getElement(0)).getText());
        AppHost.click(((ChatActivity) host.top()).chatLayout.getTitleBar().getRightIcon());
        host.runUntil(C2CChatSettingsActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.ll_phone_add);
        host.type(R.id.et_content, "13800005299");
        host.tap(R.id.right_text); // 完成
        host.run(1_000);
        assertTrue(server.records("remarks").toString().contains("13800005299"));
    }

    /** E7: a new follower's notice shows in the inbox behind the Chat tab's 通知 row, 全部已读 marks it read (it stays) and reloads page 1, whose next page then loads, and it opens in full. */
    @Test
    public void notificationInbox() throws Exception {
        JsonObject follow = new JsonObject();
        follow.addProperty("attentionId", userId(ServerUsers.registerComplete(server, "13800005701")));
        follow.addProperty("attentionType", "USER");
        for (int i = 10; i < 30; i++) { // three pages of notices, the newest first
            post(named("138000057" + i, "Fan" + i), "userAttention/attention", follow);
        }
        post(ServerUsers.registerComplete(server, "13800005702"), "userAttention/attention", follow);

        AppHost host = AppHost.loginToMain(server, "13800005701");
        host.tap(R.id.tab_chat);
        AppHost.click(AppHost.findText(root(host), "通知"));
        host.runUntil(NotificationActivity.class, 5_000);
        host.run(1_500);
        assertTrue(AppHost.shows(AppHost.find(root(host), R.id.recyclerView), "未读"));
        loadMore(host); // page 2, before 全部已读
        host.tap(R.id.tv_read_all);
        host.run(1_000);
        View list = AppHost.find(root(host), R.id.recyclerView);
        assertTrue(AppHost.shows(list, "Tester followed you") && !AppHost.shows(list, "未读"));
        loadMore(host); // page 2 again, after page 1 replaced the list
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        host.run(300);
        assertTrue(AppHost.shows(list, "Fan11 followed you"));
        ((RecyclerView) list).scrollToPosition(0);
        host.run(300);
        assertEquals("1", server.records("notices").get(0).get("isRead").getAsString());
        AppHost.click(((ViewGroup) list).getChildAt(0));
        host.runUntil(NotificationDetailActivity.class, 5_000);
        host.run(1_000);
        assertTrue(AppHost.shows(AppHost.find(root(host), R.id.tvContent), "Tester followed you"));
    }

    /** Scrolls the inbox to its end and pulls it up, as a user does for the next page. */
    static void loadMore(AppHost host) {
        RecyclerView list = (RecyclerView) AppHost.find(root(host), R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.run(300);
        ProfileJobsTest.drag(host, AppHost.find(root(host), R.id.smartrefresh), -800);
        host.run(1_000);
    }

    /**
     * E6: the chat search from the Chat tab's menu finds a one-to-one message and a message in the user's club group by
     * their words (a search without hits says so); the group hit opens the club's group chat with that message.
     */
    @Test
    public void chatSearch() throws Exception {
        String org = Clubs.found(server, "13800005601", "Choir", "ASS_UNION");
        peerSends(userId(ServerUsers.registerComplete(server, "13800005603")),
                userId(ServerUsers.registerComplete(server, "13800005601")), "see you in the library");
        String member = ServerUsers.registerComplete(server, "13800005602");
        ServerUsers.api(server, member, "imChatAPI/groupMemberAccept", "{\"groupId\":\"" + org + "\"}");
        peerSends(userId(member), "O0_" + org, "rehearsal moved to the library");

        AppHost host = AppHost.loginToMain(server, "13800005601");
        host.tap(R.id.tab_chat);
        host.tap(R.id.iv_menu);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_search));
        host.runUntil(ChatSearchActivity.class, 5_000);
        host.type(R.id.edSearch, "library");
        host.run(1_500);
        assertTrue(AppHost.shows(AppHost.find(root(host), R.id.p2gRecyclerView), "rehearsal moved to the library"));
        assertTrue(AppHost.shows(AppHost.find(root(host), R.id.p2precyclerView), "see you in the library"));
        host.type(R.id.edSearch, "concert"); // no hits: the empty word, not the former rows
        host.run(1_500);
        assertTrue(AppHost.shows(root(host), "没有找到相关记录") && !AppHost.shows(root(host), "library"));
        host.type(R.id.edSearch, "library");
        host.run(1_500);
        AppHost.click(row(AppHost.find(root(host), R.id.p2gRecyclerView), "rehearsal moved to the library"));
        assertEquals("O0_" + org, host.runUntil(ChatActivity.class, 5_000).getIntent().getStringExtra("chat_id"));
        host.run(500);
        assertTrue(AppHost.shows(root(host), "rehearsal moved to the library"));
    }

    /**
     * E3: the user follows a club on its page (关注), which puts them in its fans group: the chief's message there
     * shows under the Chat tab's groups entry (粉丝).
     */
    @Test
    public void followClubFansGroup() throws Exception {
        String org = Clubs.found(server, "13903000341", "Tea Club", "ASS_UNION");
        peerSends(userId(ServerUsers.registerComplete(server, "13903000341")), "O2_" + org, "welcome to Tea Club");
        ServerUsers.registerComplete(server, "13903000342");

        AppHost host = AppHost.loginToMain(server, "13903000342");
        CommunityJobsTest.openClub(host, "Tea Club", SocietyMainPageActivity.class);
        host.tap(R.id.llFollowChat); // 关注
        host.run(1_000);
        host.back();
        host.runUntil(SocietyHomeNewActivity.class, 5_000);
        host.back();
        host.runUntil(MainActivity.class, 5_000);
        assertEquals("O2_" + org, openFansGroup(host, "welcome to Tea Club").getIntent().getStringExtra("chat_id"));
    }

    /** From the main screen, Chat → 群 → 粉丝: opens the fans group whose row shows the message. */
    private static ChatActivity openFansGroup(AppHost host, String message) {
        host.tap(R.id.tab_chat);
        host.tap(R.id.iv_team);
        host.runUntil(GroupChatActivity.class, 5_000);
        host.run(500);
        AppHost.tapText(AppHost.find(root(host), R.id.tab_group), "粉丝");
        host.settle();
        host.run(1_500);
        AppHost.click(row(root(host), message));
        return host.runUntil(ChatActivity.class, 5_000);
    }

    /** E3: the user accepts a peer's fans-group invitation card in their chat; the user is in the group. */
    @Test
    public void acceptGroupInvite() throws Exception {
        String org = Clubs.found(server, "13903000301", "Chess Club", "ASS_UNION");
        String chief = named("13903000301", "Chen");
        String me = userId(ServerUsers.registerComplete(server, "13903000302"));
        peerSends(userId(chief), me, "{\"type\":2,\"groupId\":\"O2_" + org + "\",\"groupName\":\"Chess Club\",\"extra\":\"[邀请入群]\"}");

        accept("13903000302", "Chen");
        assertEquals("PASS", standing(chief, me, "O2_" + org));
    }

    /** The user logs in, opens the peer's chat from the Chat tab and taps the card's 接受; answers the host on that chat. */
    static AppHost accept(String phone, String peer) {
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.tab_chat);
        host.run(1_500);
        AppHost.click(row(root(host), peer));
        host.runUntil(ChatActivity.class, 5_000);
        host.run(1_500);
        AppHost.click(AppHost.findText(root(host), "接受"));
        host.run(1_000);
        return host;
    }

    /** E3, E5: the user accepts a club's 入社 card (its group O0_) in their chat; the club shows under Chat → 我的团队. */
    @Test
    public void acceptClubInvite() throws Exception {
        String org = Clubs.found(server, "13903000321", "Poets", "ASS_UNION");
        String chief = named("13903000321", "Shen");
        peerSends(userId(chief), userId(ServerUsers.registerComplete(server, "13903000322")),
                "{\"type\":2,\"groupId\":\"O0_" + org + "\",\"groupName\":\"Poets\",\"extra\":\"[邀请入社]\"}");

        AppHost host = accept("13903000322", "Shen");
        host.top().onBackPressed();
        host.runUntil(MainActivity.class, 5_000);
        host.run(1_000);
        AppHost.tapText(root(host), "我的团队");
        host.runUntil(MySocietyActivity.class, 10_000);
        host.run(1_500);
        assertTrue(AppHost.shows(root(host), "Poets"));
    }

    /**
     * E3: a club member who never opened the club group finds its message under the Chat tab's groups entry, shown
     * under the sender's nickname, and answers there.
     */
    @Test
    public void clubGroupChat() throws Exception {
        String org = Clubs.found(server, "13903000311", "Go Club", "ASS_UNION");
        String chief = named("13903000311", "Mei");
        String me = ServerUsers.registerComplete(server, "13903000312");
        ServerUsers.api(server, me, "imChatAPI/groupMemberAccept", "{\"groupId\":\"" + org + "\"}");
        peerSends(userId(chief), "O0_" + org, "practice at seven");

        AppHost host = AppHost.loginToMain(server, "13903000312");
        host.tap(R.id.tab_chat);
        host.tap(R.id.iv_team);
        host.runUntil(GroupChatActivity.class, 5_000);
        host.run(1_500);
        AppHost.click(row(root(host), "Go Club"));
        host.runUntil(ChatActivity.class, 5_000);
        host.run(500);
        assertTrue(AppHost.findText(root(host), "Mei") != null); // the sender, by the nickname of their IM profile
        host.type(R.id.chat_layout, "I will come");
        AppHost.click(AppHost.findText(root(host), "发送"));
        host.run(1_000);
        List<TIMMessage> thread = TIMManager.getInstance().getConversation(TIMConversationType.Group, "O0_" + org).getMessages();
        assertEquals(userId(me), thread.get(thread.size() - 1).getSender());
    }

    /** E4: the fans-group invitation link the chief's address book shares starts the app on the fans dialog; joining opens the fans group chat. */
    @Test
    public void joinFansGroupFromInvitation() throws Exception {
        String org = Clubs.found(server, "13903000411", "Jazz Club", "ASS_UNION");
        String chief = ServerUsers.registerComplete(server, "13903000411");
        ServerUsers.registerComplete(server, "13903000412");
        String link = ServerUsers.api(server, chief, "share/affairs/inviteToJoinGroup?type=ORGFANS&groupId=" + org, null)
                .getAsJsonObject().get("shareUrl").getAsString(); // as AddressBookActivity shares it to WeChat

        AppHost host = AppHost.loginToMain(server, "13903000412");
        openLink(host, link);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnJoin));
        host.runUntil(ChatActivity.class, 5_000);
        assertEquals("O2_" + org, host.top().getIntent().getStringExtra("chat_id"));
    }

    /**
     * E4: the chief shares the club page to WeChat (its share icon, 微信); the link starts the app of another user on
     * the join dialog, and joining leads to the club's application page.
     */
    @Test
    // the share's thumbnail is a PNG at quality 100, which the legacy graphics host writes uncompressed, over the SDK's
    // 64 KB limit; the native graphics, as a device, compress it
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void joinFromInvitation() throws Exception {
        String org = Clubs.found(server, "13903000401", "Drama Club", "ASS_UNION");
        ServerUsers.registerComplete(server, "13903000402");
        AppHost chief = AppHost.loginToMain(server, "13903000401");
        ShoppingJobsTest.installWeChat(chief);
        CommunityJobsTest.openClub(chief, "Drama Club", SocietyMainPageActivity.class);
        chief.tap(R.id.iv_more);
        String link = sharedToWeChat(chief, ShadowDialog.getLatestDialog().findViewById(R.id.tvwechatshare));
        Clubs.nextPhone(chief.app);

        AppHost host = AppHost.loginToMain(server, "13903000402");
        openLink(host, link);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnJoin));
        host.runUntil(WebViewActivity.class, 5_000);
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("applyForOrganization?userPhone=13903000402&orgId=" + org));
    }

    /**
     * E3, E5: the club's chief finds a fan's message in the club's fans group, whose settings show its members by
     * nickname; from there the chief's address book sends WeChat the club's invitation link, and finds a followed
     * user by phone and invites them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as joinFromInvitation
    public void inviteFromAddressBook() throws Exception {
        String org = Clubs.found(server, "13903000501", "Film Club", "ASS_UNION");
        String chief = ServerUsers.registerComplete(server, "13903000501");
        String fan = named("13903000503", "Yan");
        ServerUsers.api(server, fan, "share/affairs/joinGroup?type=FANS&groupId=" + org, "{}"); // the fan joined by the club's link (E4)
        peerSends(userId(fan), "O2_" + org, "hello, Film Club");
        String peer = userId(ServerUsers.registerComplete(server, "13903000502"));
        ServerUsers.api(server, chief, "userAttention/attention", "{\"attentionId\":\"" + peer + "\",\"attentionType\":\"USER\"}");

        AppHost host = AppHost.loginToMain(server, "13903000501");
        AppHost.click(openFansGroup(host, "hello, Film Club").chatLayout.getTitleBar().getRightIcon());
        host.runUntil(GroupChatSettingsActivity.class, 5_000);
        host.run(500);
        assertTrue(AppHost.findText(root(host), "Yan") != null);
        host.tap(R.id.ll_invite);
        host.runUntil(AddressBookActivity.class, 5_000);
        host.run(1_000);
        ShoppingJobsTest.installWeChat(host);
        assertTrue(sharedToWeChat(host, AppHost.find(root(host), R.id.ivWxInvite)).contains("groupId=" + org + "&"));
        AppHost.click(row(root(host), "我的关注(1)"));
        host.runUntil(InviteNewMembersBySearchActivity.class, 5_000);
        host.type(R.id.tvSearch, "13903000502");
        host.run(1_000);
        host.tap(R.id.ivSelectStatus);
        host.tap(R.id.btnInvite);
        host.run(1_000);
        List<TIMMessage> thread = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getMessages();
        assertTrue(new String(((TIMCustomElem) thread.get(thread.size() - 1).getElement(0)).getData()).contains("O2_" + org));
    }

    /** E5: the Chat tab menu's address book opens a contact group, lists its users, opens one's page, and searches the group. */
    @Test
    public void browseAddressBook() throws Exception {
        String me = ServerUsers.registerComplete(server, "13903000511");
        String peer = userId(named("13903000512", "Qiu"));
        ServerUsers.api(server, me, "userAttention/attention", "{\"attentionId\":\"" + peer + "\",\"attentionType\":\"USER\"}");

        AppHost host = AppHost.loginToMain(server, "13903000511");
        host.tap(R.id.tab_chat);
        host.tap(R.id.iv_menu);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_address_book));
        host.runUntil(AddressBookActivity.class, 5_000);
        host.run(1_000);
        AppHost.click(row(root(host), "我的关注(1)"));
        host.runUntil(AddressBookBySearchActivity.class, 5_000);
        host.run(1_000);
        AppHost.click(row(AppHost.find(root(host), R.id.recyclerView), "Qiu"));
        host.runUntil(UserMainPageActivity.class, 5_000);
        host.top().onBackPressed();
        host.runUntil(AddressBookBySearchActivity.class, 5_000);
        host.tap(R.id.tvSearch);
        host.runUntil(AddressBookSearchResultActivity.class, 5_000);
        host.type(R.id.edSearch, "Qiu");
        host.run(1_000);
        assertTrue(AppHost.shows(root(host), "Qiu"));
        host.type(R.id.edSearch, "Nobody");
        host.run(1_000);
        assertTrue(!AppHost.shows(root(host), "Qiu"));
    }

    /** E9: the campus-leader picker, as an H5 page in the app's web view opens it, finds a user by phone and appoints them. */
    @Test
    public void appointCampusLeader() throws Exception {
        String pick = userId(ServerUsers.registerComplete(server, "13903000902"));

        AppHost host = ProfileJobsTest.affairs("13903000901");
        host.tap(R.id.tv_setting);
        host.tap(R.id.item_private);
        WebViewActivity web = host.runUntil(WebViewActivity.class, 5_000);
        ((WebViewActivity.JsBridge) Shadows.shadowOf(web.mWebView).getJavascriptInterface("XiaoShiNative"))
                .visitAppPage("{\"pageName\":\"contactsList\",\"type\":\"groupLeader\",\"campusId\":\"11\"}");
        host.runUntil(ChooseLeaderUserActivity.class, 5_000);
        host.run(1_000);
        assertTrue(AppHost.shows(root(host), "我的关注（0）"));
        host.type(R.id.etSearch, "13903000902");
        host.tap(R.id.tvSearch);
        host.runUntil(ChooseLeaderUserSearchResultActivity.class, 5_000);
        AppHost.click(((ViewGroup) AppHost.find(root(host), R.id.recyclerView)).getChildAt(0));
        host.tap(R.id.tv_submit);
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        host.run(1_000);
        assertTrue(server.records("chargers").toString().contains("\"userId\":\"" + pick + "\""));
    }

    /** D11: Mine → affairs → customer service: the server matches the campus's service member and the consultation chat opens under the campus's name. */
    @Test
    public void contactOnlineService() throws Exception {
        String me = userId(ServerUsers.registerComplete(server, "13908001101"));
        String staff = serviceMember("13908001102", "11");
        AppHost host = ProfileJobsTest.affairs("13908001101");
        host.tap(R.id.tv_specially_service);
        host.runUntil(ChatActivity.class, 5_000);
        host.run(500);
        assertTrue(AppHost.shows(root(host), "Main Campus"));
        assertEquals("C0_" + me + "_11", host.top().getIntent().getStringExtra("chat_id"));
        assertTrue(server.records("consultations").toString().contains("\"serviceId\":\"" + staff + "\""));
    }

    /** E8: Chat tab menu → campus service: the matched consultation, once written in, reopens from its Chat tab row and shows in the user's campus-service chats. */
    @Test
    public void campusServiceChats() throws Exception {
        ServerUsers.registerComplete(server, "13908000801");
        serviceMember("13908000802", "11");
        AppHost host = AppHost.loginToMain(server, "13908000801");
        host.tap(R.id.tab_chat);
        host.tap(R.id.iv_menu);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_campus_service));
        host.runUntil(ChatActivity.class, 5_000);
        host.type(R.id.chat_layout, "when does the library open?");
        AppHost.click(AppHost.findText(root(host), "发送"));
        host.run(1_000);
        String group = host.top().getIntent().getStringExtra("chat_id");
        host.top().onBackPressed();
        host.runUntil(MainActivity.class, 5_000);
        host.run(1_000);
        AppHost.click(row(root(host), "when does the library open?"));
        assertEquals(group, host.runUntil(ChatActivity.class, 5_000).getIntent().getStringExtra("chat_id"));
        host.run(500);
        AppHost.click(((ChatActivity) host.top()).chatLayout.getTitleBar().getRightTitle());
        host.runUntil(CampusUserChatActivity.class, 5_000);
        host.run(1_000);
        assertTrue(AppHost.shows(AppHost.find(root(host), R.id.rv_chat), "when does the library open?"));
    }

    /** E8 staff side: a user's consultation, matched to the campus's service member, shows in the member's Chat tab. */
    @Test
    public void serviceMemberReceivesConsultation() throws Exception {
        String user = ServerUsers.registerComplete(server, "13908000811");
        assertTrue(consultationShows(user, "13908000812", "is the gym open on sunday?", "is the gym open on sunday?"));
    }

    /** E8 staff side: the consultation's row names its sender by the nickname as typed, "<" and ">" included. */
    @Test
    public void consultationShowsSenderNickname() throws Exception {
        String user = named("13908000821", "<Amy>");
        assertTrue(consultationShows(user, "13908000822", "where is room 101?", "<Amy>: where is room 101?"));
    }

    /** E8: a good's 客服 matches the store's chief for the user's consultation, which opens under the store's name. */
    @Test
    public void storeConsultation() throws Exception {
        String chief = storeChief("13908000831");
        ServerUsers.registerComplete(server, "13908000832");
        AppHost host = ShoppingJobsTest.product("13908000832", "Lined notebook");
        host.tap(R.id.rl_kefu);
        host.runUntil(ChatActivity.class, 5_000);
        host.run(500);
        assertTrue(AppHost.shows(root(host), "Main Campus Shop"));
        host.type(R.id.chat_layout, "is this in stock?");
        AppHost.click(AppHost.findText(root(host), "发送"));
        host.run(1_000);
        String group = host.top().getIntent().getStringExtra("chat_id");
        assertEquals(chief, server.records("consultations").stream().filter(r -> group.equals(r.get("chatId").getAsString()))
                .findFirst().get().get("serviceId").getAsString());
    }

    /** E8 store side: the store's chief finds a user's consultation under 我的店客 and answers it. */
    @Test
    public void storeMemberAnswersConsultation() throws Exception {
        String chief = storeChief("13908000841");
        String user = ServerUsers.registerComplete(server, "13908000842");
        String group = ServerUsers.api(server, user, "customer/matchOnlineCustomer", "{\"mallId\":\"11\"}").getAsString(); // as a good's 客服 sends it
        peerSends(userId(user), group, "can I pick it up today?");

        AppHost host = AppHost.loginToMain(server, "13908000841");
        host.tap(R.id.tab_chat);
        host.run(1_500);
        AppHost.click(row(root(host), "我的店客"));
        host.runUntil(StoreServiceChatActivity.class, 5_000);
        host.run(1_000);
        AppHost.click(row(root(host), "can I pick it up today?"));
        host.runUntil(ChatActivity.class, 5_000);
        host.type(R.id.chat_layout, "yes, until six");
        AppHost.click(AppHost.findText(root(host), "发送"));
        host.run(1_000);
        List<TIMMessage> thread = TIMManager.getInstance().getConversation(TIMConversationType.Group, group).getMessages();
        assertEquals(chief, thread.get(thread.size() - 1).getSender());
    }

    /** D10: a logout right after a scroll on the main screen (Mine dragged up to its 事务 tab) lands on the login screen, and stays. */
    @Test
    public void logoutRightAfterScroll() throws Exception {
        AppHost host = ProfileJobsTest.affairs("13908001001");
        host.tap(R.id.tv_setting);
        host.runUntil(SystemSettingActivity.class, 5_000);
        host.tap(R.id.logout);
        AppHost.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        host.runUntil(LoginActivity.class, 5_000);
        host.run(3_500); // past the 3 s after the scroll when the main screen's publish button animates back
        assertTrue(host.top() instanceof LoginActivity);
    }

    /** Taps the view that shares to WeChat and takes what WeChat gets (the SDK starts WeChat's entry with it): the link shared. */
    static String sharedToWeChat(AppHost host, View share) throws InterruptedException {
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.fromBundle(ShoppingJobsTest.sentToWeChat(host, share));
        return ((WXWebpageObject) request.message.mediaObject).webpageUrl;
    }

    /**
     * The chief's user id of a store club of school 1's campus 11: once open, the club runs the campus's store. The app
     * offers founding a CAMPUS_STORE_UNION nowhere, so the request is filed at the server and the platform operator decides it.
     */
    static String storeChief(String phone) throws Exception {
        String chief = ServerUsers.registerComplete(server, phone);
        Clubs.foundAtServer(server, chief, "Stationers Club", "CAMPUS_STORE_UNION", "1");
        return userId(chief);
    }

    /**
     * The user taps the link elsewhere while the app runs: Android starts the activity whose manifest filter takes
     * the link's VIEW intent, and the app hands it on to its running main screen.
     */
    static void openLink(AppHost host, String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = host.app.getPackageManager().resolveActivity(view, 0).activityInfo;
        host.start(view.setClassName(target.packageName, target.name));
        host.runUntil(MainActivity.class, 10_000);
        host.run(1_000);
        assertEquals(1, host.stack.stream().filter(screen -> screen.get() instanceof MainActivity).count()); // the running one took it
    }

    /** A customer-service member of the campus, as the admin side records one; answers the user id. */
    /**
     * The user's consultation at campus 11 gets the text; the campus's service member (made with the phone) opens the
     * Chat tab: whether its rows show the given text.
     */
    static boolean consultationShows(String user, String memberPhone, String text, String shown) throws Exception {
        serviceMember(memberPhone, "11");
        String group = ServerUsers.api(server, user, "customer/matchOnlineCustomer?campusId=11", "{}").getAsString();
        peerSends(userId(user), group, text);

        AppHost host = AppHost.loginToMain(server, memberPhone);
        host.tap(R.id.tab_chat);
        host.run(1_500);
        return AppHost.shows(AppHost.find(root(host), R.id.rv_chat), shown);
    }

    static String serviceMember(String phone, String campusId) throws Exception {
        String id = userId(ServerUsers.registerComplete(server, phone));
        JsonObject member = new JsonObject();
        member.addProperty("campusId", campusId);
        member.addProperty("userId", id);
        member.addProperty("chatId", id);
        server.add("serviceMembers", member);
        return id;
    }

    /** The user's standing in the group, as the server tells it: PASS for a member. */
    static String standing(String token, String user, String group) throws Exception {
        return ServerUsers.api(server, token, "imChatAPI/checkMemberAccept?memberAccount=" + user + "&groupId=" + group, null)
                .getAsJsonObject().get("status").getAsString();
    }

    /** The user's id at the server stand-in, read with the user's token. */
    static String userId(String token) throws Exception {
        return ServerUsers.api(server, token, "user/userInfo", null).getAsJsonObject().get("id").getAsString();
    }

    static void post(String token, String path, JsonObject body) throws Exception {
        ServerUsers.api(server, token, path, body.toString());
    }

    /** Signs the phone up under the nickname; answers the token. */
    static String named(String phone, String nickName) throws Exception {
        String token = ServerUsers.registerComplete(server, phone);
        ServerUsers.api(server, token, "user/savePersonalData", "{\"nickName\":\"" + nickName + "\"}");
        return token;
    }

    /** A peer sends a text (a custom card when given JSON) over the IM engine, as the peer's own app would; to a group when `to` is a group id. */
    static void peerSends(String peer, String to, String text) {
        TIMManager.getInstance().login(peer, "", null);
        TIMMessage message = new TIMMessage();
        if (text.startsWith("{")) {
            TIMCustomElem card = new TIMCustomElem();
            card.setData(text.getBytes(StandardCharsets.UTF_8));
            message.addElement(card);
        } else {
            TIMTextElem elem = new TIMTextElem();
            elem.setText(text);
            message.addElement(elem);
        }
        TIMManager.getInstance().getConversation(to.matches("[A-Z]\\d_.*") ? TIMConversationType.Group : TIMConversationType.C2C, to)
                .sendMessage(message, null);
    }

    /** The row of a list under root that shows the text. */
    static View row(View root, String text) {
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            View found = root instanceof RecyclerView ? (AppHost.shows(child, text) ? child : null) : row(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View root(AppHost host) {
        return host.top().getWindow().getDecorView();
    }
}
