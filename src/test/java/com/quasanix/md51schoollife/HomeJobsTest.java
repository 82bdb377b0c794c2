package com.quasanix.md51schoollife;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.quasanix.md51schoollife.modules.home.ui.UserComitySearchActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundActivity;
import com.quasanix.md51schoollife.modules.topic.TopicListActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import com.quasanix.md51schoollife.widget.PlaygroundUserItem;
import com.quasanix.stubserver.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and discovery jobs (B1, B4, B5, B6), run from login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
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

    /** B1: the recommend page of Main tab0 shows a moment another user published on the server. */
    @Test
    public void homeFeedShowsServerMoment() throws Exception {
        String author = ServerUsers.registerComplete(server, "13800002001");
        post(author, "moment/publish", "{\"title\":\"B1 feed moment\",\"contentVal\":\"text\"}");
        ServerUsers.registerComplete(server, "13800002002");
        AppHost host = AppHost.loginToMain(server, "13800002002");
        host.run(2_000);
        assertTrue(shows(host.top().getWindow().getDecorView(), "B1 feed moment"));
    }

    /** B5: Main tab0 menu "topic" opens the topic list; a topic's detail page follows it on the server. */
    @Test
    public void followTopicFromList() throws Exception {
        String token = ServerUsers.registerComplete(server, "13800002051");
        AppHost host = AppHost.loginToMain(server, "13800002051");
        host.tap(R.id.ll_topic);
        host.runUntil(TopicListActivity.class, 5_000);
        host.run(1_000);
        RecyclerView topics = (RecyclerView) AppHost.find(host.top().getWindow().getDecorView(), R.id.recyclerView);
        topics.getChildAt(0).performClick();
        host.runUntil(TopicDetailActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.tv_follow);
        host.run(1_000);
        assertTrue(get(token, "userAttention/checkAtention?aid=501").contains("\"data\":true"));
    }

    /** B4: Main tab0 "+" then search finds a user stored on the server by keyword. */
    @Test
    public void searchFindsServerUser() throws Exception {
        String other = ServerUsers.registerComplete(server, "13800002041");
        post(other, "user/savePersonalData", "{\"nickName\":\"Zed42\"}");
        ServerUsers.registerComplete(server, "13800002042");
        AppHost host = AppHost.loginToMain(server, "13800002042");
        host.tap(R.id.iv_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSearch).performClick();
        UserComitySearchActivity search = host.runUntil(UserComitySearchActivity.class, 5_000);
        ((ViewPager) search.findViewById(R.id.vp_search)).setCurrentItem(1);
        host.type(R.id.et_search, "Zed42");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the search waits 500 ms after typing
        host.run(1_500);
        assertTrue(shows(search.mCurFragment.getView(), "Zed42"));
    }

    /** B6: the playground (Main tab0 entry) lays out the students the server lists. */
    @Test
    public void playgroundShowsServerUser() throws Exception {
        String other = ServerUsers.registerComplete(server, "13800002061");
        String otherId = JsonParser.parseString(get(other, "user/userInfo")).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsString();
        ServerUsers.registerComplete(server, "13800002062");
        AppHost host = AppHost.loginToMain(server, "13800002062");
        // iv_playground navigates to /app/playground, but the "app" route group is left out of the build
        host.top().startActivity(new Intent(host.top(), PlaygroundActivity.class));
        host.runUntil(PlaygroundActivity.class, 5_000);
        host.run(1_000);
        ViewGroup users = host.top().findViewById(R.id.pv_user);
        boolean shown = false;
        for (int i = 0; i < users.getChildCount(); i++) {
            shown |= otherId.equals(((PlaygroundUserItem) users.getChildAt(i)).getUserBean().getUserId());
        }
        assertTrue(shown);
    }

    /** Posts JSON to the server stand-in as a signed-in user. */
    static String post(String token, String path, String json) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/v1/" + path)
                .header("token", token).post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    static String get(String token, String path) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/v1/" + path)
                .header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Whether a shown text view under root contains the text. */
    static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
