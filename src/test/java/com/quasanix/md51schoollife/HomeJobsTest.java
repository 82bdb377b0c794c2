package com.quasanix.md51schoollife;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.home.ui.UserComitySearchActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;
import com.quasanix.md51schoollife.modules.topic.TopicListActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;
import com.quasanix.md51schoollife.widget.PlaygroundUserItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and discovery jobs (B1 to B8) and C3, run from login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ServerTest {
    /** B1: the recommend page of Main tab0 shows a moment another user published on the server. */
    @Test
    public void homeFeedShowsServerMoment() throws Exception {
        String author = ServerUsers.registerComplete(server, "13800002001");
        api(author, "moment/publish", "{\"title\":\"B1 feed moment\",\"contentVal\":\"text\"}");
        ServerUsers.registerComplete(server, "13800002002");
        AppHost host = AppHost.loginToMain(server, "13800002002");
        host.run(2_000);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "B1 feed moment"));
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
        AppHost.click(topics.getChildAt(0));
        host.runUntil(TopicDetailActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.tv_follow);
        host.run(1_000);
        assertTrue(api(token, "userAttention/checkAtention?aid=501", null).equals("true"));
    }

    /** B4: Main tab0 "+" then search finds a user stored on the server by keyword. */
    @Test
    public void searchFindsServerUser() throws Exception {
        String other = ServerUsers.registerComplete(server, "13800002041");
        api(other, "user/savePersonalData", "{\"nickName\":\"Zed42\"}");
        ServerUsers.registerComplete(server, "13800002042");
        AppHost host = AppHost.loginToMain(server, "13800002042");
        host.tap(R.id.iv_add);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSearch));
        UserComitySearchActivity search = host.runUntil(UserComitySearchActivity.class, 5_000);
        ((ViewPager) search.findViewById(R.id.vp_search)).setCurrentItem(1);
        host.type(R.id.et_search, "Zed42");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the search waits 500 ms after typing
        host.run(1_500);
        assertTrue(AppHost.shows(search.mCurFragment.getView(), "Zed42"));
    }

    /** B6: the playground (Main tab0 entry) lays out the students the server lists. */
    @Test
    public void playgroundShowsServerUser() throws Exception {
        String other = ServerUsers.registerComplete(server, "13800002061");
        String otherId = id(other);
        ServerUsers.registerComplete(server, "13800002062");
        AppHost host = AppHost.loginToMain(server, "13800002062");
        host.tap(R.id.iv_playground);
        host.runUntil(PlaygroundActivity.class, 5_000);
        host.run(1_000);
        ViewGroup users = host.top().findViewById(R.id.pv_user);
        boolean shown = false;
        for (int i = 0; i < users.getChildCount(); i++) {
            shown |= otherId.equals(((PlaygroundUserItem) users.getChildAt(i)).getUserBean().getUserId());
        }
        assertTrue(shown);
    }

    /** B2: the follow page of Main tab0 shows the moment of a student I follow. */
    @Test
    public void followFeedShowsFollowedMoment() throws Exception {
        String author = ServerUsers.registerComplete(server, "13902000021");
        api(author, "moment/publish", "{\"contentVal\":\"B2 followed\"}");
        api(ServerUsers.registerComplete(server, "13902000022"), "userAttention/attention",
                "{\"attentionId\":\"" + id(author) + "\",\"attentionType\":\"user\"}");
        AppHost host = AppHost.loginToMain(server, "13902000022");
        View root = host.top().getWindow().getDecorView();
        ((ViewPager) AppHost.find(root, com.lzy.imagepicker.R.id.viewpager)).setCurrentItem(0);
        host.run(1_000);
        assertTrue(AppHost.shows(AppHost.find(root, R.id.rv_watch), "B2 followed"));
    }

    /** B3: "+" → filter → followed schools → search; the school followed there is stored on the server. */
    @Test
    public void followSchoolFromFilter() throws Exception {
        String token = ServerUsers.registerComplete(server, "13902000031");
        AppHost host = AppHost.loginToMain(server, "13902000031");
        host.tap(R.id.iv_add);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvLoad));
        host.runUntil(RecommendFilterActivity.class, 5_000);
        host.tap(R.id.tv_setting);
        host.runUntil(FollowSchoolActivity.class, 5_000);
        host.tap(R.id.iv_add);
        host.runUntil(FollowSchoolSearchActivity.class, 5_000);
        host.type(R.id.et_search, "Sample");
        ((TextView) host.top().findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(1_000);
        host.tap(R.id.tv_care);
        host.run(1_000);
        assertTrue(api(token, "school/getSchoolOfMyAtten", null).contains("Sample Institute"));
    }

    /** B7: an article opens (feed cards call ArticleDetailActivity.start) and my comment reaches the server. */
    @Test
    public void commentOnArticle() throws Exception {
        String id = article("13902000071", "B7 article");
        String token = ServerUsers.registerComplete(server, "13902000072");
        AppHost host = AppHost.loginToMain(server, "13902000072");
        ArticleDetailActivity.Companion.start(host.top(), id);
        host.runUntil(ArticleDetailActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.tv_write_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("Nice read");
        AppHost.click(dialog.findViewById(R.id.btn_send));
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "B7 article"));
        assertTrue(api(token, "comment/listByBusinessId?businessId=" + id, null).contains("Nice read"));
    }

    /** B8: an article's share popup offers report; the reason chosen reaches the server. */
    @Test
    public void reportArticle() throws Exception {
        String id = article("13902000081", "B8 article");
        ServerUsers.registerComplete(server, "13902000082");
        AppHost host = AppHost.loginToMain(server, "13902000082");
        ArticleDetailActivity.Companion.start(host.top(), id);
        host.runUntil(ArticleDetailActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.iv_share);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvreport));
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(0);
        host.run(1_000);
        assertTrue(server.records("complaints").toString().contains(id));
    }

    /** C3: a video moment opens in the video screen (feed cards start it with extra_id) with its text from the server. */
    @Test
    public void watchVideoMoment() throws Exception {
        String author = ServerUsers.registerComplete(server, "13902000131");
        String id = api(author, "moment/publish", "{\"contentVal\":\"C3 clip\",\"momentType\":\"VIDEO\",\"entireVideo\":\"v1\"}").replace("\"", "");
        ServerUsers.registerComplete(server, "13902000132");
        AppHost host = AppHost.loginToMain(server, "13902000132");
        host.top().startActivity(new Intent(host.top(), VideoDetailActivity.class).putExtra("extra_id", id));
        host.runUntil(VideoDetailActivity.class, 5_000);
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "C3 clip"));
    }

    /** Calls the server as a user: GET (json null) or POST of the JSON; answers "data". */
    static String api(String token, String path, String json) throws IOException {
        return ServerUsers.api(server, token, path, json).toString();
    }

    static String id(String token) throws IOException {
        return ServerUsers.api(server, token, "user/userInfo", null).getAsJsonObject().get("id").getAsString();
    }

    /** An article published by a new user with this phone; answers its id. */
    static String article(String phone, String title) throws IOException {
        return api(ServerUsers.registerComplete(server, phone), "article/articlePublish", "{\"title\":\"" + title + "\"}").replace("\"", "");
    }
}
