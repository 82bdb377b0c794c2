package com.quasanix.md51schoollife;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.chat.activity.ChatSearchActivity;
import com.quasanix.chat.message.ui.activity.NotificationActivity;
import com.quasanix.chat.message.ui.activity.NotificationDetailActivity;
import com.quasanix.stubserver.ApiServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of the Chat tab: conversations, one-to-one chat, notification inbox, chat search. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LoginTest.startPointedServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.host");
        System.clearProperty("app.update.url");
    }

    /** E1: a message a peer sent shows in the Chat tab's conversation list. */
    @Test
    public void browseConversations() throws Exception {
        String me = userId(ServerUsers.registerComplete(server, "13800005101"));
        peerSends(userId(ServerUsers.registerComplete(server, "13800005102")), me, "hello from the peer");

        AppHost host = AppHost.loginToMain(server, "13800005101");
        host.tap(R.id.tab_chat);
        host.run(1_500);
        assertTrue(shows(AppHost.find(root(host), R.id.rv_chat), "hello from the peer"));
    }

    /** E2: the user opens the peer's conversation from the Chat tab and sends a text; the IM engine holds it. */
    @Test
    public void chatOneToOne() throws Exception {
        String me = userId(ServerUsers.registerComplete(server, "13800005201"));
        String peer = userId(ServerUsers.registerComplete(server, "13800005202"));
        peerSends(peer, me, "hi there");

        AppHost host = AppHost.loginToMain(server, "13800005201");
        host.tap(R.id.tab_chat);
        host.run(1_500);
        ViewGroup list = (ViewGroup) AppHost.find(root(host), R.id.rv_chat);
        list.getChildAt(list.getChildCount() - 1).performClick();
        host.runUntil(ChatActivity.class, 5_000);
        host.type(R.id.chat_layout, "see you at the library");
        clickText(root(host), "发送");
        host.run(1_000);
        List<TIMMessage> thread = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getMessages();
        assertEquals("see you at the library", ((TIMTextElem) thread.get(thread.size() - 1).getElement(0)).getText());
    }

    /** E7: a new follower's notice shows in the Chat tab's notification inbox and opens in full. */
    @Test
    public void notificationInbox() throws Exception {
        JsonObject follow = new JsonObject();
        follow.addProperty("attentionId", userId(ServerUsers.registerComplete(server, "13800005701")));
        follow.addProperty("attentionType", "USER");
        post(ServerUsers.registerComplete(server, "13800005702"), "userAttention/attention", follow);

        AppHost host = AppHost.loginToMain(server, "13800005701");
        host.tap(R.id.tab_chat);
        host.tap(R.id.cl_notice);
        host.runUntil(NotificationActivity.class, 5_000);
        host.run(1_500);
        ((ViewGroup) AppHost.find(root(host), R.id.recyclerView)).getChildAt(0).performClick();
        host.runUntil(NotificationDetailActivity.class, 5_000);
        host.run(1_000);
        assertTrue(shows(AppHost.find(root(host), R.id.tvContent), "Tester followed you"));
    }

    /** E6: the chat search from the Chat tab's menu finds a club message-board post by its words. */
    @Test
    public void chatSearch() throws Exception {
        ServerUsers.registerComplete(server, "13800005601");
        JsonObject board = new JsonObject();
        board.addProperty("orgId", "1");
        board.addProperty("chatContent", "rehearsal moved to the library");
        post(ServerUsers.registerComplete(server, "13800005602"), "organizationChat/savOrgChat", board);

        AppHost host = AppHost.loginToMain(server, "13800005601");
        host.tap(R.id.tab_chat);
        host.tap(R.id.iv_menu);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_search).performClick();
        host.runUntil(ChatSearchActivity.class, 5_000);
        host.type(R.id.edSearch, "library");
        host.run(1_500);
        assertTrue(shows(AppHost.find(root(host), R.id.p2gRecyclerView), "rehearsal moved to the library"));
    }

    /** The user's id at the server stand-in, read with the user's token. */
    static String userId(String token) throws Exception {
        Request get = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/v1/user/userInfo")
                .header("token", token).build();
        try (Response response = new OkHttpClient().newCall(get).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("id").getAsString();
        }
    }

    static void post(String token, String path, JsonObject body) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/v1/" + path)
                .header("token", token).post(RequestBody.create(MediaType.get("application/json"), body.toString()))
                .build()).execute().close();
    }

    /** A peer sends a text over the IM engine, as the peer's own app would. */
    static void peerSends(String peer, String to, String text) {
        TIMManager.getInstance().login(peer, "", null);
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, to).sendMessage(message, null);
    }

    static View root(AppHost host) {
        return host.top().getWindow().getDecorView();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static void clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
