package com.quasanix.md51schoollife;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityCommentDetailActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityFollowListActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ApplyActActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyActivityListActivity;
import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.ReviewSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietySearchActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApplySchoolMemberActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.MyAttentionActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.IApprovedActActivity;
import com.quasanix.work.approval.IApprovedActivity;
import com.quasanix.work.approval.IApprovedSocietyApplyActivity;
import com.quasanix.work.approval.ResumePreviewActivity;
import com.quasanix.work.approval.fragment.PendingApprovedFragment;
import com.quasanix.work.manager.activity.ActivityManagementActivity;
import com.quasanix.work.manager.activity.PublishActActivity;
import com.quasanix.work.manager.activity.PublishActDetailActivity;
import com.quasanix.work.activity.SocietyApplicationActivity;

import unnamed.SocietyLocalFragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of groups C, F and G: moments, clubs and events. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest extends ServerTest {
    /** Calls the server as a user: GET with query, or POST with the JSON body; answers "data". */
    static String api(String token, String path, String body) throws IOException {
        return ServerUsers.api(server, token, path, body).toString();
    }

    /** C1: a moment with a photo of the device and a topic, published from the main screen's (+), reaches the server with its photo uploaded. */
    @Test
    public void publishMoment() throws Exception {
        ServerUsers.registerComplete(server, "13800000191");
        AppHost host = AppHost.loginToMain(server, "13800000191");
        putDevicePhoto(host, "lake.png");

        host.tap(R.id.iv_publish);
        tapDialog("图文"); // the publish screen opens the picker as it starts
        host.run(1_000);
        ViewGroup grid = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        AppHost.click(((ViewGroup) ((ViewGroup) grid.getChildAt(1)).getChildAt(0)).getChildAt(2));
        ViewGroup bar = (ViewGroup) grid.getChildAt(0);
        AppHost.click(bar.getChildAt(bar.getChildCount() - 1)); // 完成(1/n): the limit is the one the picker was last given
        host.runUntil(PublishMomentActivity.class, 10_000);
        host.tap(R.id.view_topic);
        host.runUntil(com.quasanix.md51schoollife.modules.search.topicSearch.TopicSearchActivity.class, 10_000);
        host.run(1_000);
        AppHost.tapText(host.top().getWindow().getDecorView(), "#Campus life");
        host.tap(R.id.tv_done);
        host.runUntil(PublishMomentActivity.class, 10_000);
        host.type(R.id.edit_title, "湖边的日落");
        host.type(R.id.edit_content, "开学第一天"); // the field takes no spaces (EmojiInputFilter)
        host.tap(R.id.btn_publish_moment);
        host.run(3_000);

        JsonObject moment = server.records("trends").get(0);
        assertTrue(moment.get("topicId").getAsString().equals("501") && moment.get("imageList").toString().contains("/oss/"));
    }

    /** C1: a video of the device, picked from the main screen's (+), is uploaded to the VOD storage and published. */
    @Test
    public void publishVideoMoment() throws Exception {
        ServerUsers.registerComplete(server, "13800000192");
        AppHost host = AppHost.loginToMain(server, "13800000192");
        ContentValues video = new ContentValues(); // a 15 s clip on the device, with the frames its decoder gives
        video.put(MediaStore.MediaColumns.DISPLAY_NAME, "lake.mp4");
        video.put(MediaStore.Video.Media.DURATION, 15_000);
        Uri uri = host.app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
        host.app.getContentResolver().openOutputStream(uri).write(new byte[2048]);
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Cursor row = host.app.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null);
        row.moveToFirst();
        ShadowMediaMetadataRetriever.addMetadata(row.getString(0), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(row.getString(0), 1, frame); // the cover
        for (long us = 0; us <= 2_000_000; us += 200_000) { // the preview GIF
            ShadowMediaMetadataRetriever.addFrame(row.getString(0), us, frame);
        }

        host.tap(R.id.iv_publish);
        tapDialog("视频");
        host.run(1_000);
        ViewGroup grid = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        AppHost.click(((ViewGroup) grid.getChildAt(1)).getChildAt(0));
        host.runUntil(com.lzy.imagepicker.ui.VideoPreviewActivity.class, 10_000);
        SurfaceView surface = host.top().findViewById(R.id.surface); // the device creates the player's surface
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        host.tap(R.id.tv_ok); // 下一步: uploads the video and its cover, then the preview GIF
        host.runUntil(PublishMomentActivity.class, 20_000);
        host.type(R.id.edit_title, "湖边的视频日记");
        host.type(R.id.edit_content, "开学第一天");
        host.tap(R.id.btn_publish_moment);
        host.run(3_000);

        String url = server.records("trends").get(0).get("entireVideo").getAsString();
        assertTrue(url.startsWith(System.getProperty("app.upload.url") + "/") && url.endsWith(".mp4")
                && new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes().length == 2048);
    }

    /** C1: a text moment from the main screen's (+): the empty form can't be published, the text typed is. */
    @Test
    public void publishTextMoment() throws Exception {
        ServerUsers.registerComplete(server, "13800000193");
        AppHost host = AppHost.loginToMain(server, "13800000193");
        openTextMoment(host);
        host.run(500);
        assertFalse(AppHost.find(host.top().getWindow().getDecorView(), R.id.btn_publish_moment).isEnabled());
        host.type(R.id.edit_content, "只有几句话");
        host.tap(R.id.btn_publish_moment);
        host.run(3_000);

        assertTrue(server.records("trends").get(0).get("contentVal").getAsString().equals("只有几句话"));
    }

    /** C1: a text moment set to hidden and saved on leaving (保存并关闭) is published hidden when its draft is reopened. */
    @Test
    public void draftKeepsVisibility() throws Exception {
        ServerUsers.registerComplete(server, "13800000194");
        AppHost host = AppHost.loginToMain(server, "13800000194");
        openTextMoment(host);
        host.type(R.id.edit_content, "只给自己看");
        host.tap(R.id.view_lock);
        tapDialog(host.app.getString(R.string.publish_moment_person_hide));
        host.back();
        tapDialog("保存并关闭");
        host.runUntil(MainActivity.class, 10_000);
        openTextMoment(host);
        host.tap(R.id.btn_publish_moment);
        host.run(3_000);
        assertEquals("HIDE", server.records("trends").get(0).get("display").getAsString());
    }

    /** C2: my moment opens from its feed card; my comment shows under it and reaches the server; its share icon deletes it. */
    @Test
    public void commentOnMoment() throws Exception {
        String author = ServerUsers.registerComplete(server, "13800000201");
        String momentId = api(author, "moment/publish", "{\"title\":\"Sunset at the lake\",\"contentVal\":\"Golden hour\","
                + "\"display\":\"ALL\",\"topicId\":\"\",\"imageList\":[]}").replace("\"", "");
        AppHost host = AppHost.loginToMain(server, "13800000201");
        host.run(1_000);
        View card = AppHost.findText(host.top().getWindow().getDecorView(), "Sunset at the lake");
        while (card.getId() != R.id.item_home_content) {
            card = (View) card.getParent();
        }
        AppHost.click(card);
        host.runUntil(MomentDetailActivity.class, 10_000);
        host.run(1_000);
        host.tap(R.id.tv_write_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment_input)).setText("Beautiful!");
        AppHost.click(dialog.findViewById(R.id.tv_comment_send));
        host.run(1_500);
        View page = (View) host.top().findViewById(R.id.rv_all_comment).getParent().getParent();
        assertTrue(host.scrollToText(page, "共1条评论") != null && AppHost.shows(host.scrollTo(page, R.id.tv_comment_content), "Beautiful!"));
        assertTrue(api(author, "comment/listByBusinessId?businessId=" + momentId, null).contains("Beautiful!"));

        host.tap(R.id.iv_share);
        AppHost.click(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvtrash));
        host.run(200); // the confirmation lays out
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        host.run(1_500);
        assertTrue(server.records("trends").toString().contains("\"status\":\"REMOVED\""));
    }

    /** F1: the home menu 社群 lists a club of my school; the club search finds a small team of my school by name. */
    @Test
    public void browseClubsOfMyCampus() throws Exception {
        club("13800000211", "Chess Club");
        Clubs.found(server, "13800000213", "Robotics Team", "SMALL_TEAM");
        ServerUsers.registerComplete(server, "13800000212");
        AppHost host = AppHost.loginToMain(server, "13800000212");
        host.tap(R.id.ll_society);
        host.runUntil(SocietyHomeNewActivity.class, 10_000);
        host.run(2_000);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Chess Club"));
        host.tap(R.id.tvSearch);
        host.runUntil(SocietySearchActivity.class, 10_000);
        host.type(R.id.edSearch, "Robo");
        host.run(1_500);

        View results = host.top().findViewById(com.lzy.imagepicker.R.id.recyclerView);
        assertTrue(AppHost.shows(results, "小组队") && AppHost.shows(results, "Robotics Team"));
    }

    /** F3: a club's card in 社群 opens its home page with its tabs; I follow the club, and its button turns to 咨询, which opens a consultation with its campus's service member; what I write on its 留言板 shows there, and a long press takes it back; the president's long press deletes a visitor's message. */
    @Test
    public void viewClubHomePage() throws Exception {
        String orgId = club("13800000221", "Drama Society");
        String token = ServerUsers.registerComplete(server, "13800000222");
        AppHost host = AppHost.loginToMain(server, "13800000222");
        openClub(host, "Drama Society", SocietyMainPageActivity.class);
        View page = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(page, "Drama Society") && AppHost.shows(page, "留言板"));
        host.tap(R.id.llFollowChat); // 关注
        host.run(1_000);

        assertTrue(api(token, "userAttention/checkAtention?aid=" + orgId, null).equals("true"));
        assertTrue(AppHost.shows(host.top().findViewById(R.id.llFollowChat), "咨询"));
        ChatJobsTest.serviceMember("13800000223", "12"); // of the club's campus (East Campus)
        host.tap(R.id.llFollowChat); // 咨询
        assertEquals("C0_" + ChatJobsTest.userId(token) + "_12", host.runUntil(ChatActivity.class, 5_000).getIntent().getStringExtra("chat_id"));
        host.back();
        host.runUntil(SocietyMainPageActivity.class, 5_000);
        AppHost.tapText(host.top().findViewById(R.id.tbSociety), "留言板");
        host.settle();
        host.tap(R.id.rlSendMessage); // 写留言…
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment_input)).setText("See you at rehearsal");
        AppHost.click(dialog.findViewById(R.id.tv_comment_send));
        host.run(1_500);
        View message = host.scrollToText(clubPage(host), "See you at rehearsal");
        ((View) message.getParent().getParent()).performLongClick();
        host.run(500);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCallback)); // 撤回
        host.run(1_500);
        assertTrue(!AppHost.shows(clubPage(host), "See you at rehearsal"));
        api(token, "organizationChat/savOrgChat", "{\"orgId\":\"" + orgId + "\",\"chatContent\":\"Who has the script?\"}");
        Clubs.nextPhone(host.app);
        AppHost chief = AppHost.loginToMain(server, "13800000221");
        openClub(chief, "Drama Society", SocietyMainPageActivity.class);
        AppHost.tapText(chief.top().findViewById(R.id.tbSociety), "留言板");
        chief.settle();
        ((View) chief.scrollToText(clubPage(chief), "Who has the script?").getParent().getParent()).performLongClick();
        chief.run(500);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCallback)); // 删除
        chief.run(1_500);
        assertTrue(!AppHost.shows(clubPage(chief), "Who has the script?"));
    }

    /** G1: 活动 (掌上活动) lists an event under way on 进行中, not one to come; a card opens the event's detail with its description and weekday. */
    @Test
    public void browseEvents() throws Exception {
        event("13800000231", "Spring Hike", false);
        event("13800000233", "Autumn Walk", true);
        ServerUsers.registerComplete(server, "13800000232");
        AppHost host = AppHost.loginToMain(server, "13800000232");
        host.tap(R.id.ll_activity);
        host.runUntil(MyActivityListActivity.class, 10_000);
        host.run(2_000);
        View list = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(list, "Spring Hike") && !AppHost.shows(list, "Autumn Walk")); // 进行中
        openEvent(host, "Spring Hike");

        View detail = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(detail, "About Spring Hike") && AppHost.shows(detail, "周") && !AppHost.shows(detail, "null"));
    }

    /** G4: the organiser opens an event's participants from its detail page and sees who signed up. */
    @Test
    public void seeEventParticipants() throws Exception {
        event("13904000081", "Chess Night", false);
        signUp("13904000082", "Chess Night", "Han Mei");
        Clubs.nextPhone(RuntimeEnvironment.getApplication());
        AppHost host = AppHost.loginToMain(server, "13904000081");
        host.tap(R.id.ll_activity);
        openEvent(host, "Chess Night");
        host.tap(R.id.detail); // 1 参加 0 关注
        host.runUntil(ActivityFollowListActivity.class, 10_000);
        host.run(1_500);

        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Han Mei"));
    }

    /** G2: signing up for an event from its detail page, with a chosen time, reaches the server; 我的活动's 已报名 lists it, not another event to come. */
    @Test
    public void signUpForEvent() throws Exception {
        String activityId = event("13800000241", "Book Fair", false);
        event("13800000243", "Book Swap", false);
        String token = ServerUsers.registerComplete(server, "13800000242");
        AppHost host = signUp("13800000242", "Book Fair", "Li Lei");

        assertTrue(api(token, "activityParticipate/listActivityPartApp", null).contains(activityId));
        host.top().finish(); // back to the main screen
        host.runUntil(MyActivityListActivity.class, 10_000).finish();
        host.runUntil(MainActivity.class, 10_000);
        host.tap(R.id.tab_mine);
        host.run(1_000);
        ProfileJobsTest.mineTab(host, "事务");
        host.tap(R.id.tv_my_activity); // 我的活动, on 已报名
        host.runUntil(MyActivityListActivity.class, 10_000);
        host.run(2_000);
        View list = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(list, "Book Fair") && !AppHost.shows(list, "Book Swap"));
    }

    /**
     * F4: the president adds two device photos to the club's photo wall, each stored as its own file beside the club's
     * logo; deletes one in the viewer and picks the other as the cover; delete and cover act on those photos alone.
     */
    @Test
    public void setClubPhotoWallCover() throws Exception {
        String orgId = club("13904000011", "Photo Club");
        AppHost host = AppHost.loginToMain(server, "13904000011");
        openClub(host, "Photo Club", SocietyMainPageActivity.class);
        host.tap(R.id.rlScale); // 照片墙
        SocietyPhotoWallActivity wall = host.runUntil(SocietyPhotoWallActivity.class, 10_000);
        host.run(1_000);
        RecyclerView tiles = wall.findViewById(com.lzy.imagepicker.R.id.recyclerView);
        for (int added = 0; added < 2; added++) {
            pickDevicePhoto(host, tiles.getChildAt(added)); // the Add tile after the photos
            host.run(1_500);
        }
        java.util.Set<String> files = new java.util.HashSet<>(); // the club's logo and the two photos, each its own file
        files.add(server.records("approvals").stream().filter(a -> a.get("approveObjId").getAsString().equals(orgId)).findFirst()
                .get().get("image").getAsString());
        server.records("orgImages").forEach(photo -> files.add(photo.get("image").getAsString()));
        assertTrue(files.size() == 3);
        AppHost.click(tiles.getChildAt(0)); // the first photo opens in the viewer
        host.run(1_000);
        AppHost.click(AppHost.findText(wall.photoGalleryView, "删除"));
        host.run(1_000);
        ViewGroup pages = wall.photoGalleryView.viewPager;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (AppHost.onScreen(pages.getChildAt(i))) {
                AppHost.click(pages.getChildAt(i)); // a tap on the photo shown closes the viewer
                break;
            }
        }
        host.run(1_000);
        assertFalse(AppHost.onScreen(wall.photoGalleryView));
        host.tap(R.id.tvSetWall); // 设置封面
        host.tap(R.id.ivSelect);
        host.tap(R.id.tvSetWall); // 完成
        host.run(1_000);

        List<JsonObject> images = server.records("orgImages");
        assertTrue(images.size() == 1 && images.get(0).get("orgId").getAsString().equals(orgId)
                && images.get(0).get("isCover").getAsString().equals("1"));
    }

    /** F5: 创建团队 from Mine → 事务 files a club with its logo, type, month and level; only the school team's leader may open it, and that makes me its president. */
    @Test
    public void createClub() throws Exception {
        String token = ServerUsers.registerComplete(server, "13904000071");
        String leader = Clubs.schoolTeamLeader(server, "1");
        AppHost host = AppHost.loginToMain(server, "13904000071");
        Clubs.fileRequest(host, "Kite Society", "ASS_UNION", "13904000071");

        JsonObject filed = server.records("approvals").stream().filter(a -> a.get("approveObjName").getAsString()
                .equals("Kite Society")).findFirst().get();
        assertTrue(filed.get("orgRange").getAsString().equals("SCHOOL") && filed.get("image").getAsString().contains("/oss/")
                && filed.get("orgType").getAsString().equals("ASS_UNION"));
        String orgId = filed.get("approveObjId").getAsString();
        api(ServerUsers.registerComplete(server, "13904000072"), "approve/commonApprove",
                "{\"approveObjId\":\"" + orgId + "\",\"approveTypeCode\":\"ORG_OPEN\"}"); // a user it does not name
        assertTrue(api(token, "org/getOrgDetail?orgId=" + orgId, null).contains("\"status\":\"EXAM\""));
        Clubs.nextPhone(host.app);
        Clubs.approve(server, leader, "Kite Society");
        assertTrue(api(token, "org/getOrgMain?orgId=" + orgId, null).contains("\"isChieff\":true"));
    }

    /** F6: my founding request shows on its own type's tab of 社群 (室友), not another's (社团); its review page names it, and I recall it there. */
    @Test
    public void recallClubFoundingRequest() throws Exception {
        String token = ServerUsers.registerComplete(server, "13904000021");
        Clubs.schoolTeamLeader(server, "1");
        AppHost host = AppHost.loginToMain(server, "13904000021");
        Clubs.fileRequest(host, "Go Club", "ROOMMATE", "13904000021");
        host.runUntil(MainActivity.class, 10_000);
        host.tap(R.id.tab_home);
        host.tap(R.id.ll_society);
        SocietyHomeNewActivity home = host.runUntil(SocietyHomeNewActivity.class, 10_000);
        host.run(1_500);
        societyTab(host, "社团");
        assertTrue(!AppHost.shows(page(home), "Go Club"));
        societyTab(host, "室友");
        AppHost.tapText(page(home), "Go Club");
        host.runUntil(ReviewSocietyActivity.class, 10_000);
        host.run(1_000);
        View review = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(review, "Go Club") && AppHost.shows(review, "组织创建"));
        host.tap(R.id.right_text); // 撤销
        tapDialog("确认");
        host.run(1_000);

        String orgId = server.records("orgs").stream().filter(o -> o.get("orgName").getAsString().equals("Go Club"))
                .findFirst().get().get("id").getAsString();
        assertTrue(api(token, "org/getOrgDetail?orgId=" + orgId, null).contains("\"status\":\"RECALL\""));
    }

    /** F6: a club in preparation (筹备中) opens 成立审批 from its card; once the school team's leader agrees on its 审核, I lead it. */
    @Test
    public void applyToLeadClub() throws Exception {
        String leader = Clubs.schoolTeamLeader(server, "1");
        // a club opened in preparation (preExamTag PRE_EXAM): the app files founding requests for review only
        String orgId = api(ServerUsers.registerComplete(server, "13904000023"), "org/applyOpenOrg", "{\"orgName\":\"Weiqi Club\","
                + "\"orgType\":\"GAME_UNION\",\"schoolId\":\"1\",\"campusId\":\"11\",\"preExamTag\":\"PRE_EXAM\"}").replace("\"", "");
        String token = ServerUsers.registerComplete(server, "13904000022");
        AppHost host = AppHost.loginToMain(server, "13904000022");
        openClub(host, "Weiqi Club", ApproveSocietyActivity.class);
        host.type(R.id.edApplicantName, "Wang");
        host.type(R.id.edPhone, "13904000022");
        host.tap(R.id.tvCreateSociety);
        tapDialog("确认");
        host.run(1_500);
        Clubs.nextPhone(host.app);
        Clubs.approve(server, leader, "Weiqi Club");

        assertTrue(api(token, "org/getOrgMain?orgId=" + orgId, null).contains("\"isChieff\":true"));
    }

    /** F7: in 我的团队, a long press on my club and 设为常用 put it under 常用; its ⊕'s 我的关注 lists the club I follow. */
    @Test
    public void setMyClubCommonUse() throws Exception {
        String followed = club("13904000032", "Jazz Band");
        String orgId = club("13904000031", "Chess Team");
        AppHost host = AppHost.loginToMain(server, "13904000031");
        openClub(host, "Jazz Band", SocietyMainPageActivity.class);
        host.tap(R.id.llFollowChat); // 关注
        host.run(1_000);
        host.back();
        host.runUntil(SocietyHomeNewActivity.class, 10_000);
        host.tap(R.id.right_icon);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvMySociety));
        host.runUntil(MySocietyActivity.class, 10_000);
        host.run(1_500);
        AppHost.find(host.top().getWindow().getDecorView(), R.id.ll_normal).performLongClick();
        host.run(500);
        host.tap(R.id.ll_operation); // 设为常用
        host.run(1_000);
        assertTrue(api(president, "org/checkCommonUse?orgId=" + orgId, null).equals("true"));
        assertTrue(!AppHost.shows(host.top().getWindow().getDecorView(), "长按团队可以设置常用团队")); // 常用 lists it
        host.tap(R.id.right_icon); // 我的团队's ⊕
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvMyAttention));
        host.runUntil(MyAttentionActivity.class, 10_000);
        host.run(1_500);

        View attention = host.top().getWindow().getDecorView();
        assertTrue(api(president, "userAttention/checkAtention?aid=" + followed, null).equals("true"));
        assertTrue(AppHost.shows(attention, "Jazz")); // a tile's name breaks after five letters
    }

    /**
     * F8: a user asks to join from the club page's menu and the president agrees in 审批; then the club page offers 团内聊,
     * and, without a certificate, 成员 on 团务 offers 完善信息, whose application, with a certificate photo, the club's 年届
     * (read with its span), education and a resume entry, is filed for approval; the president's 预览 of it shows the
     * education, the entry and the 年届's name.
     */
    @Test
    public void applyToJoinClub() throws Exception {
        String orgId = club("13910000011", "Art Club");
        String token = ServerUsers.registerComplete(server, "13910000012");
        AppHost host = AppHost.loginToMain(server, "13910000012");
        openClub(host, "Art Club", SocietyMainPageActivity.class);
        host.tap(R.id.ivFun);
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请加入"));
        assertTrue(host.runUntil(WebViewActivity.class, 10_000).getIntent().getStringExtra("url").endsWith("&orgId=" + orgId));
        api(token, "orgUserApply/join", "{\"orgId\":\"" + orgId + "\"}"); // the H5 application page files it
        Clubs.nextPhone(host.app);
        agreeToJoin("13910000011", "Art Club");
        host = AppHost.loginToMain(server, "13910000012");
        openClub(host, "Art Club", SocietyMainPageActivity.class);
        assertTrue(AppHost.shows(host.top().findViewById(R.id.llFollowChat), "团内聊")); // a member follows their club
        tapOnClubPage(host, R.id.tvMember);
        host.run(1_000);
        tapDialog("完善信息");
        host.runUntil(SocietyApplicationActivity.class, 10_000);
        pickDevicePhoto(host, R.id.iv_avatar);
        AppHost.click(AccountJobsTest.picker(host, 0).getChildAt(2)); // one photo, cropped to the frame: 完成
        host.run(1_500);
        host.tap(R.id.llRole);
        pickItem(1);
        View form = host.top().findViewById(R.id.scrollView);
        scrollTap(host, form, R.id.tv_birth);
        host.tapText("确认");
        host.scrollTo(form, R.id.et_reason);
        host.type(R.id.et_reason, "I love painting");
        scrollTap(host, form, R.id.flEducation);
        host.tap(R.id.tv_school);
        host.run(1_000);
        AppHost.click(((ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), R.id.rv)).getChildAt(0));
        host.tap(R.id.right_text);
        host.tap(R.id.tv_start_time);
        host.tapText("确定");
        host.tap(R.id.tv_end_time);
        host.tapText("确定");
        host.tap(R.id.tv_education);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_Undergraduate));
        host.tap(R.id.right_text);
        scrollTap(host, form, R.id.tv_Professional);
        host.type(R.id.et_search, "Computer");
        host.run(1_000);
        AppHost.click(((ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), R.id.rv_result)).getChildAt(0));
        host.followStarts();
        scrollTap(host, form, R.id.tv_Years);
        host.run(500);
        pickItem(0);
        View years = AppHost.find(host.top().getWindow().getDecorView(), R.id.tv_Years);
        assertTrue(AppHost.shows(years, ")") && !AppHost.shows(years, "null")); // 年届: its name (begin-end)
        String yearName = ((TextView) years).getText().toString().split("\\(")[0];
        scrollTap(host, form, R.id.tv_department);
        host.run(500);
        pickItem(0);
        host.tap(R.id.tv_publish);
        host.tap(R.id.ll_add); // a resume entry, from 2020 to today
        host.tap(R.id.tv_start_time);
        years(host.top().getWindow().getDecorView()).setValue(2020);
        host.tapText("确认");
        host.tap(R.id.tv_end_time);
        host.tapText("确认");
        host.type(R.id.et_content, "Poster designer");
        host.tap(R.id.right_text);
        host.tap(R.id.tv_publish);
        host.run(1_500);

        String filed = server.records("approvals").toString();
        assertTrue(filed.contains("\"qualificationName\":\"本科\"") && filed.contains("\"introduce\":\"Poster designer\""));
        Clubs.nextPhone(host.app);
        host = openJoinRequest("13910000011", "Art Club");
        host.tapText("预览");
        host.runUntil(ResumePreviewActivity.class, 10_000);
        host.run(1_000);
        View resume = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(resume, "手机号")); // each row's word beside its value
        assertTrue(host.scrollToText(resume, "Poster designer") != null && host.scrollToText(resume, "本科") != null);
        host.drag(resume, 0.5f, 0, 2_000); // back up to the top, to the 年届 picked
        host.settle();
        assertTrue(host.scrollToText(resume, yearName) != null);
    }

    /** F9: a union's 申请校区组员: picking a school and campus opens the application page of that campus's team, not of another organisation there. */
    @Test
    public void applyForCampusTeam() throws Exception {
        String owner = ServerUsers.registerComplete(server, "13904000041");
        // a campus team and, newer, a school team on the same campus: types the app offers nowhere
        String orgId = Clubs.foundAtServer(server, owner, "Harbour Team", "CAMPUS_EXCLUSIVE_UNION", "2");
        Clubs.foundAtServer(server, owner, "Harbour Squad", "CAMPUS_SERVICE_UNION", "2");
        Clubs.foundAtServer(server, ServerUsers.registerComplete(server, "13904000043"), "Union Hall", "ORG_TYPE_UNION", "1");
        ServerUsers.registerComplete(server, "13904000042");
        AppHost host = AppHost.loginToMain(server, "13904000042");
        openClub(host, "Union Hall", ChargeSocietyActivity.class);
        scrollTap(host, host.top().findViewById(R.id.vp_society), R.id.tv_apply_school_member); // 社务's entries scroll
        host.runUntil(ApplySchoolMemberActivity.class, 10_000);
        host.tap(R.id.ll_select_school);
        host.runUntil(PopupActivity.class, 10_000);
        host.type(R.id.search_school_list, "Sample");
        host.run(1_500);
        AppHost.click(((ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), R.id.recycler_view)).getChildAt(0));
        host.run(2_000); // the campus list opens by itself once the school is picked
        AppHost.click(((ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), R.id.recyclerView)).getChildAt(0));
        host.runUntil(ApplySchoolMemberActivity.class, 10_000);
        host.tap(R.id.tvNext);
        WebViewActivity web = host.runUntil(WebViewActivity.class, 10_000);

        assertTrue(web.getIntent().getStringExtra("url").endsWith("&orgId=" + orgId));
    }

    /** G3: my comment on an event shows on its detail page; a reply to it shows as 共1条回复, which opens the replies. */
    @Test
    public void commentOnEvent() throws Exception {
        String activityId = event("13904000051", "Poetry Night", false);
        ServerUsers.registerComplete(server, "13904000052");
        AppHost host = AppHost.loginToMain(server, "13904000052");
        host.tap(R.id.ll_activity);
        openEvent(host, "Poetry Night");
        host.tap(R.id.tv_write_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_comment);
        input.setText("x".repeat(700)); // past the dialog's 666-character limit: the paste is taken back
        assertEquals("", input.getText().toString());
        input.setText("Count me in");
        AppHost.click(dialog.findViewById(R.id.btn_send));
        host.run(1_500);
        View page = (View) host.top().findViewById(R.id.sdrv_comment).getParent().getParent();
        assertTrue(host.scrollToText(page, "Count me in") != null);
        AppHost.click(host.scrollTo(page, R.id.tv_go_reply)); // 回复
        host.run(100);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("Bring a poem");
        AppHost.click(dialog.findViewById(R.id.btn_send));
        host.run(1_500);
        AppHost.click(host.scrollToText(page, "共1条回复"));
        host.runUntil(ActivityCommentDetailActivity.class, 10_000);
        host.run(1_500);

        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Bring a poem"));
        assertTrue(api(president, "activityComment/list?activityId=" + activityId, null).contains("Count me in"));
    }

    /** G5: the club's president publishes a free event (活动管理 → 发活动), opens it from the 未开始 tab once approved, and cancels it from the event page's menu. */
    @Test
    public void cancelClubEvent() throws Exception {
        String activityId = event("13904000061", "Night Run", true);
        assertTrue(api(president, "activity/activityDetail?activityId=" + activityId, null).contains("\"freeTypeStr\":\"FREE\""));
        AppHost host = AppHost.loginToMain(server, "13904000061");
        openClub(host, clubOf("13904000061"), SocietyMainPageActivity.class);
        tapOnClubPage(host, R.id.tvActivity); // the affairs tab's 活动管理
        host.runUntil(ActivityManagementActivity.class, 10_000);
        AppHost.tapText(host.top().getWindow().getDecorView(), "未开始"); // the event starts in a year
        host.run(1_500);
        ProfileJobsTest.drag(host, AppHost.find(host.top().getWindow().getDecorView(), R.id.refreshLayout), -800); // pulled up: no more events
        AppHost.tapText(host.top().getWindow().getDecorView(), "Night Run");
        host.runUntil(ActDetailActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.right_icon);
        tapDialog("取消活动");
        host.run(1_500);

        assertTrue(api(president, "activity/activityDetail?activityId=" + activityId, null).contains("\"status\":\"CANCEL\""));
        host.runUntil(ActivityManagementActivity.class, 10_000);
        ProfileJobsTest.drag(host, AppHost.find(host.top().getWindow().getDecorView(), R.id.refreshLayout), 800); // pulled down: 未开始 reloads
        host.run(1_500);
        assertTrue(!AppHost.shows(host.top().getWindow().getDecorView(), "Night Run"));
    }

    /** The president of the last club opened. */
    static String president;

    /** A club of the (学生)社团联合会 type, with its level, founded through the app by the user with this phone and opened by its approver; answers its id. */
    static String club(String phone, String name) throws IOException {
        president = ServerUsers.registerComplete(server, phone);
        return Clubs.found(server, phone, name, "ASS_UNION");
    }

    /**
     * An event of a new club of this phone's user (clubOf), published from the app by its president (团务's 活动管理 →
     * 发活动: name, text, settings with a place, times, a device poster and 免费), and agreed to by its approver, the
     * school team's leader, from the notice in Chat → 团务办; it starts now, or in a year when later, and ends a year
     * after it starts. Answers its id.
     */
    static String event(String phone, String name, boolean later) throws IOException {
        club(phone, clubOf(phone));
        AppHost host = AppHost.loginToMain(server, phone);
        openClub(host, clubOf(phone), SocietyMainPageActivity.class);
        tapOnClubPage(host, R.id.tvActivity); // 活动管理
        host.runUntil(ActivityManagementActivity.class, 10_000);
        host.tap(R.id.right_text); // 发活动
        host.runUntil(PublishActActivity.class, 10_000);
        host.type(R.id.et_title, name);
        host.type(R.id.et_content, "About " + name);
        host.tap(R.id.llActivitySet);
        host.runUntil(PublishActDetailActivity.class, 10_000);
        host.type(R.id.et_location, "Main Hall");
        host.tap(R.id.iv_start_time);
        if (later) {
            nextYear(host);
        }
        tapDialog("确定");
        host.tap(R.id.iv_end_time);
        nextYear(host);
        tapDialog("确定");
        pickDevicePhoto(host, R.id.iv_image);
        scrollTap(host, host.top().findViewById(R.id.rootView), R.id.rb_free);
        host.tap(R.id.right_text); // 保存
        host.runUntil(PublishActActivity.class, 10_000);
        host.tap(R.id.llActivitySet); // the settings open again as saved, 免费, and are saved again
        assertTrue(host.runUntil(PublishActDetailActivity.class, 10_000).rbFree.isChecked());
        host.tap(R.id.right_text);
        host.runUntil(PublishActActivity.class, 10_000);
        host.tap(R.id.right_text); // 提交
        host.run(1_500);
        Clubs.nextPhone(host.app);
        host = AppHost.loginToMain(server, Clubs.schoolTeamLeader(server, "1"));
        host.tap(R.id.tab_chat);
        host.run(1_000);
        host.tap(R.id.iv_work_notice); // 团务办
        host.run(1_500);
        AppHost.tapText(host.top().getWindow().getDecorView(), "Tester applied: " + name); // the president's request
        IApprovedActActivity request = host.runUntil(IApprovedActActivity.class, 10_000);
        host.run(1_000);
        host.tapText("同意");
        AppHost.tapText(request.commentsPopup.getContentView(), "确定");
        host.run(1_500);
        Clubs.nextPhone(host.app);
        JsonObject event = server.records("activities").stream().filter(a -> a.get("activityName").getAsString().equals(name))
                .findFirst().get();
        assertEquals("FREE", event.get("freeTypeStr").getAsString());
        return event.get("id").getAsString();
    }

    /** The name of the club whose events the user with this phone publishes. */
    static String clubOf(String phone) {
        return "Club " + phone.substring(7);
    }

    /** The wheel of years of the time picker shown last turns on by one, as a finger's tap below its middle does. */
    static void nextYear(AppHost host) {
        nextRow(host, (NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0));
    }

    /** The first wheel (of years) of the picker shown in the window. */
    static NumberPicker years(View window) {
        return (NumberPicker) ((ViewGroup) ((ViewGroup) AppHost.findText(window, "取消").getParent().getParent()).getChildAt(1)).getChildAt(0);
    }

    /** The wheel (of years) turns on by one, as a finger's tap below its middle does. */
    static void nextRow(AppHost host, NumberPicker years) {
        long now = SystemClock.uptimeMillis();
        float x = years.getWidth() / 2f;
        float y = years.getHeight() * 5 / 6f;
        years.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.run(1_000);
    }

    /** The user with this phone signs up for the event from its page in 活动, with a name and a chosen time; answers the host on the event page. */
    static AppHost signUp(String phone, String event, String joinName) throws IOException {
        ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.ll_activity);
        openEvent(host, event);
        host.tap(R.id.sb_detail_apply);
        host.runUntil(ApplyActActivity.class, 10_000);
        host.type(R.id.ed_name, joinName);
        host.tap(R.id.llTime);
        tapDialog("确定");
        host.tap(R.id.right_text);
        host.run(1_500);
        return host;
    }

    /** The club's president agrees to the first join request in 团务's 审批 → 我审批的. */
    static void agreeToJoin(String phone, String club) {
        AppHost host = openJoinRequest(phone, club);
        IApprovedSocietyApplyActivity request = (IApprovedSocietyApplyActivity) host.top();
        host.tapText("同意");
        AppHost.tapText(request.commentsPopup.getContentView(), "确定");
        host.run(1_500);
        Clubs.nextPhone(host.app);
    }

    /** The president opens the first join request waiting in 审批 → 我审批的. */
    static AppHost openJoinRequest(String phone, String club) {
        AppHost host = AppHost.loginToMain(server, phone);
        openClub(host, club, SocietyMainPageActivity.class);
        tapOnClubPage(host, R.id.rl_Approval);
        host.runUntil(ApprovedActivity.class, 10_000);
        host.tap(R.id.llMyApprove);
        IApprovedActivity list = host.runUntil(IApprovedActivity.class, 10_000);
        host.run(1_500);
        AppHost.click(((PendingApprovedFragment) list.fragments.get(0)).recyclerView.getChildAt(0));
        host.runUntil(IApprovedSocietyApplyActivity.class, 10_000);
        host.run(1_000);
        return host;
    }

    /** The page of 社群's tabs that shows. */
    static View page(SocietyHomeNewActivity home) {
        SocietyLocalFragment local = (SocietyLocalFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_society_home);
        return local.fragments.get(((ViewPager) home.findViewById(R.id.vp_society_local)).getCurrentItem()).getView();
    }

    /** Taps the tab of 社群 with this title. */
    static void societyTab(AppHost host, String title) {
        AppHost.tapText(host.top().findViewById(R.id.tb_society_local), title);
        host.run(1_500);
        host.settle();
    }

    /** From 社群 on the main screen: the club's card in 全部 opens its home page, the screen its type has. */
    static void openClub(AppHost host, String name, Class<? extends Activity> screen) {
        host.tap(R.id.ll_society);
        SocietyHomeNewActivity home = host.runUntil(SocietyHomeNewActivity.class, 10_000);
        host.run(2_000);
        AppHost.tapText(page(home), name);
        host.runUntil(screen, 10_000);
        host.run(2_000);
    }

    /** The club's home page, which a finger drags up: its header folds away, then its tab's page scrolls. */
    static View clubPage(AppHost host) {
        return (View) host.top().findViewById(R.id.appbarLayout).getParent();
    }

    /** Drags the club's home page up until the view with the id (an entry of a tab below the header) shows, and taps it. */
    static void tapOnClubPage(AppHost host, int id) {
        scrollTap(host, clubPage(host), id);
    }

    /** Drags the page up, as a finger does, until the view with the id shows, and taps it. */
    static void scrollTap(AppHost host, View page, int id) {
        AppHost.click(host.scrollTo(page, id));
        host.run(100);
    }

    /** Puts a photo on the device, where the image picker finds it, and lets the app read the device's images. */
    static void putDevicePhoto(AppHost host, String name) throws IOException {
        ContentValues image = new ContentValues();
        image.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        Uri uri = host.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        Bitmap.createBitmap(30, 42, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, host.app.getContentResolver().openOutputStream(uri));
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Taps the view that opens the image picker, and picks a photo put on the device. */
    static void pickDevicePhoto(AppHost host, int opener) throws IOException {
        pickDevicePhoto(host, AppHost.find(host.top().getWindow().getDecorView(), opener));
    }

    /** Taps the view (or the tile it is in) that opens the image picker, and picks a photo put on the device. */
    static void pickDevicePhoto(AppHost host, View opener) throws IOException {
        putDevicePhoto(host, "me.png");
        host.settle();
        while (!opener.isClickable()) {
            opener = (View) opener.getParent();
        }
        AppHost.click(opener);
        host.run(1_000);
        ViewGroup grid = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup photo = (ViewGroup) ((ViewGroup) grid.getChildAt(1)).getChildAt(1);
        if (AppHost.onScreen(photo.getChildAt(2))) { // its check box, where several may be picked
            AppHost.click(photo.getChildAt(2));
            ViewGroup bar = (ViewGroup) grid.getChildAt(0);
            AppHost.click(bar.getChildAt(bar.getChildCount() - 1)); // 完成(1/n)
        } else {
            AppHost.click(photo);
        }
        host.followStarts();
        host.run(1_000);
    }

    /** From 掌上活动, opened on the main screen: the event's card (the list swiped up to it) opens its detail page. */
    static void openEvent(AppHost host, String name) {
        host.runUntil(MyActivityListActivity.class, 10_000);
        host.run(2_000);
        RecyclerView list = (RecyclerView) AppHost.find(host.top().getWindow().getDecorView(), R.id.rv);
        for (int swipes = 0; swipes < 10 && AppHost.findText(list, name) == null; swipes++) {
            list.scrollBy(0, list.getHeight() / 2); // the small test screen holds one card
            host.run(300);
        }
        AppHost.tapText(list, name);
        host.runUntil(ActDetailActivity.class, 10_000);
        host.run(1_500);
    }

    /** Taps the text in the dialog shown last, e.g. a picker's submit. */
    /** The main screen's (+), then 文字: the text moment form. */
    static void openTextMoment(AppHost host) {
        host.tap(R.id.iv_publish);
        tapDialog("文字");
        host.runUntil(PublishMomentActivity.class, 10_000);
    }

    static void tapDialog(String text) {
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Picks a row of the list dialog shown last. */
    static void pickItem(int position) {
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(null, position, position);
    }
}
