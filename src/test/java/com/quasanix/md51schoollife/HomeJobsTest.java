package com.quasanix.md51schoollife;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.home.ui.UserComitySearchActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.search.topicSearch.TopicSearchActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;
import com.quasanix.md51schoollife.modules.topic.TopicListActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;
import com.youth.banner.Banner;

import unnamed.CommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and discovery jobs (B1 to B8) and C3, run from login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ServerTest {
    /**
     * B1: the recommend page of Main tab0 shows another user's moment with its topic; its heart turns on with its count
     * and likes it; a tap on its card opens it.
     */
    @Test
    public void homeFeedShowsServerMoment() throws Exception {
        String id = moment(ServerUsers.registerComplete(server, "13800002001"), "B1 feed moment", "B1 text", "502");
        ServerUsers.registerComplete(server, "13800002002");
        server.add("configBanners", JsonParser.parseString("{\"id\":\"412\",\"bannerId\":\"412\",\"tag\":\"1\",\"image\":\"\",\"url\":\"\",\"sequence\":1,\"state\":\"1\"}").getAsJsonObject());
        AppHost host = AppHost.loginToMain(server, "13800002002");
        Banner<?, ?> banner = (Banner<?, ?>) AppHost.find(host.top().getWindow().getDecorView(), R.id.banner);
        ViewGroup dots = (ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), R.id.ll_indicator);
        assertEquals(2, dots.getChildCount());
        for (int turn = 0; turn < 2; turn++, host.run(5_000)) {
            for (int i = 0; i < dots.getChildCount(); i++) {
                assertEquals(i == banner.getAdapter().getRealPosition(banner.getCurrentItem()) ? R.drawable.shape_indicator_select
                        : R.drawable.shape_indicator_unselect, shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
            }
        }
        assertTrue(AppHost.shows(card(host, "B1 feed moment", R.id.flTopicBelow), "#Study tips"));
        tapCard(host, "B1 feed moment", R.id.btn_praise);
        host.run(1_000);
        assertTrue(((ShineButton) card(host, "B1 feed moment", R.id.btn_praise)).isChecked());
        assertEquals("1", ((TextView) card(host, "B1 feed moment", R.id.tv_love)).getText().toString());
        assertTrue(server.records("likes").toString().contains(id));
        tapCard(host, "B1 feed moment", R.id.item_home_content);
        host.runUntil(MomentDetailActivity.class, 5_000);
        host.run(1_000);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "B1 text"));
    }

    /** B5: Main tab0 menu "topic", the topic search finds a topic; its page shows its moments and follows it. */
    @Test
    public void followTopicFromList() throws Exception {
        String token = ServerUsers.registerComplete(server, "13800002051");
        moment(token, "", "B5 topic moment", "501");
        AppHost host = AppHost.loginToMain(server, "13800002051");
        host.tap(R.id.ll_topic);
        host.runUntil(TopicListActivity.class, 5_000);
        host.tap(R.id.et_search);
        host.runUntil(TopicSearchActivity.class, 5_000);
        host.type(R.id.et_topic_search, "Campus");
        host.run(1_000);
        host.tapText("#Campus life");
        host.runUntil(TopicDetailActivity.class, 5_000);
        host.run(1_000);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "B5 topic moment"));
        host.tap(R.id.tv_follow);
        host.run(1_000);
        assertTrue(api(token, "userAttention/checkAtention?aid=501", null).equals("true"));
    }

    /** B4: Main tab0 "+" then search, tab 用户, finds a user stored on the server by keyword. */
    @Test
    public void searchFindsServerUser() throws Exception {
        String other = ServerUsers.registerComplete(server, "13800002041");
        api(other, "user/savePersonalData", "{\"nickName\":\"Zed42\"}");
        ServerUsers.registerComplete(server, "13800002042");
        AppHost host = AppHost.loginToMain(server, "13800002042");
        host.tap(R.id.iv_add);
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "搜索"));
        host.runUntil(UserComitySearchActivity.class, 5_000);
        host.tapText("用户");
        host.type(R.id.et_search, "Zed42");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the search waits 500 ms after typing
        host.run(1_500);
        assertTrue(AppHost.shows(AppHost.find(host.top().getWindow().getDecorView(), R.id.vp_search), "Zed42"));
    }

    /**
     * B6: the playground (Main tab0 entry), searched through its filter, shows a student's face; its card names them
     * with how well they match me (同我匹配), as their page, which it opens, shows it.
     */
    @Test
    public void playgroundShowsServerUser() throws Exception {
        String other = ServerUsers.registerComplete(server, "13800002061");
        ServerUsers.api(server, other, "user/savePersonalData", "{\"nickName\":\"Mei\"}");
        ServerUsers.registerComplete(server, "13800002062");
        AppHost host = AppHost.loginToMain(server, "13800002062");
        host.tap(R.id.iv_playground);
        host.runUntil(PlaygroundActivity.class, 5_000);
        host.tap(R.id.iv_filter);
        host.runUntil(PlaygroundFilterActivity.class, 5_000);
        host.tap(R.id.rb_no_limit);
        host.tap(R.id.tv_search);
        host.runUntil(PlaygroundActivity.class, 5_000);
        host.run(1_000);
        ViewGroup faces = host.top().findViewById(R.id.pv_user);
        String match = null;
        for (int i = 0; i < faces.getChildCount() && host.top() instanceof PlaygroundActivity; i++) {
            if (AppHost.onScreen(faces.getChildAt(i))) { // a face is all a student shows there: each is tapped until the card names Mei
                AppHost.click(faces.getChildAt(i));
                host.run(1_500); // the grid brings the face to the middle, then its card opens for two seconds
                Dialog card = ShadowDialog.getLatestDialog();
                if (card != null && card.isShowing() && AppHost.shows(card.getWindow().getDecorView(), "Mei")) {
                    match = ProfileJobsTest.text(card.getWindow().getDecorView(), R.id.iv_similar);
                    AppHost.click(card.findViewById(R.id.user_container));
                    host.runUntil(UserMainPageActivity.class, 5_000);
                } else {
                    host.run(1_500); // another student's card closes before the next face is tapped
                }
            }
        }
        host.run(1_000);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Mei"));
        ProfileJobsTest.drag(host, AppHost.find(host.top().getWindow().getDecorView(), R.id.tvUsername), -800);
        assertTrue(!match.isEmpty() && AppHost.shows(host.top().getWindow().getDecorView(), match + "%\n同我匹配"));
    }

    /**
     * B2: the follow page of Main tab0 shows the moment of a student I follow, with their school;
     * its heart turns on with its count and likes it, and a tap on it opens it.
     */
    @Test
    public void followFeedShowsFollowedMoment() throws Exception {
        String author = ServerUsers.registerComplete(server, "13902000021");
        String momentId = api(author, "moment/publish", "{\"contentVal\":\"B2 followed\"}").replace("\"", "");
        api(ServerUsers.registerComplete(server, "13902000022"), "userAttention/attention",
                "{\"attentionId\":\"" + id(author) + "\",\"attentionType\":\"user\"}");
        AppHost host = AppHost.loginToMain(server, "13902000022");
        View root = host.top().getWindow().getDecorView();
        host.tapText("关注"); // the home tab of the people I follow
        host.run(1_000);
        View list = AppHost.find(root, R.id.rv_watch);
        assertTrue(((TextView) part(list, "B2 followed", R.id.tv_school_name)).getText().toString().startsWith("Example"));
        AppHost.click(part(list, "B2 followed", R.id.btn_praise));
        host.run(1_000);
        assertTrue(((ShineButton) part(list, "B2 followed", R.id.btn_praise)).isChecked());
        assertEquals("1", ((TextView) part(list, "B2 followed", R.id.tv_love)).getText().toString());
        assertTrue(server.records("likes").toString().contains(momentId));
        AppHost.click(part(list, "B2 followed", R.id.item_moment));
        host.runUntil(MomentDetailActivity.class, 5_000);
        host.run(1_000);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "B2 followed"));
    }

    /**
     * B3: "+" → filter → followed schools → search follows a school, listed below the one followed before, and a tap on
     * a followed one asks before unfollowing it; the scope "followed schools" then shows its moments.
     */
    @Test
    public void followSchoolFromFilter() throws Exception {
        String far = ServerUsers.registerComplete(server, "13902000033");
        api(far, "user/fillMessage", "{\"universityId\":\"2\",\"campusId\":\"21\"}");
        moment(far, "B3 far moment", "text", "");
        String token = ServerUsers.registerComplete(server, "13902000031");
        api(token, "userAttention/attention", "{\"attentionId\":\"1\",\"attentionType\":\"school\"}");
        AppHost host = AppHost.loginToMain(server, "13902000031");
        host.run(1_000);
        assertFalse(AppHost.shows(AppHost.find(host.top().getWindow().getDecorView(), R.id.rv_recommend), "B3 far moment"));
        host.tap(R.id.iv_add);
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内容筛选"));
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
        host.tap(R.id.tvCancel);
        host.runUntil(FollowSchoolActivity.class, 5_000);
        host.run(1_000);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Sample Institute of Technology"));
        host.tap(R.id.tv_care); // a followed school asks before it is unfollowed
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing() && AppHost.shows(ask.getWindow().getDecorView(), host.top().getString(R.string.un_follow_confirm)));
        AppHost.click(ask.findViewById(R.id.btn_negative));
        host.tap(R.id.iv_back);
        host.runUntil(RecommendFilterActivity.class, 5_000);
        host.tap(R.id.ll_look_care);
        host.runUntil(MainActivity.class, 5_000);
        host.run(1_000);
        assertTrue(AppHost.shows(AppHost.find(host.top().getWindow().getDecorView(), R.id.rv_recommend), "B3 far moment"));
    }

    /**
     * B7: an article opens from its feed card with the body its author wrote and its comment box open (else opened by
     * 写评论); my comment typed there reaches the server and shows on the page, below the article; opened again, the
     * article counts a further comment with it.
     */
    @Test
    public void commentOnArticle() throws Exception {
        String id = article("13902000071", "B7 article");
        String token = ServerUsers.registerComplete(server, "13902000072");
        AppHost host = AppHost.loginToMain(server, "13902000072");
        tapCard(host, "B7 article", R.id.item_home_content);
        host.runUntil(ArticleDetailActivity.class, 5_000);
        host.run(1_000);
        String body = shadowOf((WebView) host.top().findViewById(R.id.webview)).getLastLoadedUrl(); // the page its WebView shows
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(body).build()).execute()) {
            assertTrue(body.startsWith(System.getProperty("app.host")) && page.body().string().contains("<p>About B7 article</p>"));
        }
        Dialog dialog = commentBox();
        if (dialog == null) {
            host.tap(R.id.tv_write_comment);
            dialog = commentBox();
        }
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("Nice read");
        AppHost.click(dialog.findViewById(R.id.btn_send));
        host.run(1_500);
        View page = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(page, "共1条评论"));
        host.scrollTo(AppHost.find(page, R.id.sv_content), R.id.tv_comment_content); // the comments, below the article
        assertTrue(AppHost.shows(page, "Nice read"));
        assertTrue(api(token, "comment/listByBusinessId?businessId=" + id, null).contains("Nice read"));
        host.back(); // opened again, the article counts the next comment with mine
        tapCard(host, "B7 article", R.id.item_home_content);
        host.runUntil(ArticleDetailActivity.class, 5_000);
        host.run(1_000);
        if (commentBox() == null) {
            host.tap(R.id.tv_write_comment);
        }
        ((EditText) commentBox().findViewById(R.id.et_comment)).setText("Still nice");
        AppHost.click(commentBox().findViewById(R.id.btn_send));
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "共2条评论"));
    }

    /**
     * B8: an article's share popup (its comment box, open on arrival, closed with back) offers report; the reason chosen
     * reaches the server.
     */
    @Test
    public void reportArticle() throws Exception {
        String id = article("13902000081", "B8 article");
        ServerUsers.registerComplete(server, "13902000082");
        AppHost host = AppHost.loginToMain(server, "13902000082");
        tapCard(host, "B8 article", R.id.item_home_content);
        host.runUntil(ArticleDetailActivity.class, 5_000);
        host.run(1_000);
        if (commentBox() != null) {
            AppHost.back(commentBox().getWindow().getDecorView());
        }
        host.tap(R.id.iv_share);
        AppHost.click(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvreport));
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(0);
        host.run(1_000);
        assertTrue(server.records("complaints").toString().contains(id));
    }

    /** B8: "not interested" on a feed card (long press) keeps its moment out of the feed the server sends. */
    @Test
    public void hideMomentFromFeed() throws Exception {
        moment(ServerUsers.registerComplete(server, "13902000083"), "B8 dull moment", "text", "");
        String token = ServerUsers.registerComplete(server, "13902000084");
        AppHost host = AppHost.loginToMain(server, "13902000084");
        card(host, "B8 dull moment", R.id.item_recommend).performLongClick();
        AppHost.click(card(host, "B8 dull moment", R.id.llNoInterest));
        host.run(1_000);
        assertFalse(api(token, "user/reommonList", "{\"condition\":\"all_school\"}").contains("B8 dull moment"));
    }

    /**
     * C3: a video moment's feed card opens the video screen with its text from the server; a tap on
     * the video swaps the text for the playing controls and back; my comment reaches the server.
     */
    @Test
    public void watchVideoMoment() throws Exception {
        String author = ServerUsers.registerComplete(server, "13902000131");
        String id = api(author, "moment/publish", "{\"title\":\"C3 video\",\"contentVal\":\"C3 clip\",\"entireVideo\":\"v1\",\"display\":\"ALL\"}")
                .replace("\"", "");
        ServerUsers.registerComplete(server, "13902000132");
        AppHost host = AppHost.loginToMain(server, "13902000132");
        tapCard(host, "C3 video", R.id.item_home_content);
        host.runUntil(VideoDetailActivity.class, 5_000);
        host.run(1_500);
        View page = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(page, "C3 clip"));
        tapVideo(host);
        assertTrue(AppHost.find(page, R.id.img_play_status) != null && !AppHost.shows(page, "C3 clip"));
        tapVideo(host);
        host.tap(R.id.tv_write_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("Nice clip");
        AppHost.click(dialog.findViewById(R.id.btn_send));
        host.run(1_000);
        assertTrue(api(author, "comment/listByBusinessId?businessId=" + id, null).contains("Nice clip"));
    }

    /** A finger's tap (down, then up on the same spot) on the middle of the video screen. */
    static void tapVideo(AppHost host) {
        View video = AppHost.find(host.top().getWindow().getDecorView(), R.id.root);
        assertTrue(AppHost.onScreen(video));
        float x = video.getWidth() / 2f;
        float y = video.getHeight() / 2f;
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        host.run(200);
    }

    /**
     * The article's comment box when it shows: a feed card's content opens the article with it open, once the article
     * has come in by the page's first frame.
     */
    static Dialog commentBox() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof CommentDialog && dialog.isShowing() ? dialog : null;
    }

    /** Calls the server as a user: GET (json null) or POST of the JSON; answers "data". */
    static String api(String token, String path, String json) throws IOException {
        return ServerUsers.api(server, token, path, json).toString();
    }

    static String id(String token) throws IOException {
        return ServerUsers.api(server, token, "user/userInfo", null).getAsJsonObject().get("id").getAsString();
    }

    /** A moment as the publish screen sends it (title, text, topic); answers its id. */
    static String moment(String token, String title, String text, String topicId) throws IOException {
        return api(token, "moment/publish", "{\"title\":\"" + title + "\",\"contentVal\":\"" + text
                + "\",\"display\":\"ALL\",\"topicId\":\"" + topicId + "\",\"imageList\":[]}").replace("\"", "");
    }

    /** Taps a part (item_home_content, item_home_photo...) of the home feed card that shows this text. */
    static void tapCard(AppHost host, String text, int part) {
        AppHost.click(card(host, text, part));
    }

    /** The part of the home feed card that shows this text. */
    static View card(AppHost host, String text, int part) {
        host.run(1_000);
        return part(AppHost.find(host.top().getWindow().getDecorView(), R.id.rv_recommend), text, part);
    }

    /** The part (by id) of the row of the list that shows this text. */
    static View part(View list, String text, int part) {
        View card = AppHost.findText(list, text);
        while (card.findViewById(part) == null) {
            card = (View) card.getParent();
        }
        return card.findViewById(part);
    }

    /** An article published by a new user with this phone; answers its id. */
    static String article(String phone, String title) throws IOException {
        return api(ServerUsers.registerComplete(server, phone), "article/articlePublish", "{\"title\":\"" + title
                + "\",\"context\":\"<p>About " + title + "</p>\"}").replace("\"", "");
    }
}
