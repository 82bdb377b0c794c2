package com.quasanix.md51schoollife;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;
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
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.manager.activity.ActivityManagementActivity;
import com.quasanix.work.activity.SocietyApplicationActivity;

import unnamed.SocietyLocalFragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
        ContentValues image = new ContentValues(); // a photo on the device
        image.put(MediaStore.MediaColumns.DISPLAY_NAME, "lake.png");
        Uri uri = host.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        Bitmap.createBitmap(30, 42, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, host.app.getContentResolver().openOutputStream(uri));
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        host.tap(R.id.iv_publish);
        tapDialog("图文"); // the publish screen opens the picker as it starts
        host.run(1_000);
        ViewGroup grid = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        AppHost.click(((ViewGroup) ((ViewGroup) grid.getChildAt(1)).getChildAt(0)).getChildAt(2));
        AppHost.click(AppHost.findText(grid, "完成(1/9)"));
        host.runUntil(PublishMomentActivity.class, 10_000);
        host.tap(R.id.view_topic);
        host.runUntil(com.quasanix.md51schoollife.modules.search.topicSearch.TopicSearchActivity.class, 10_000);
        host.run(1_000);
        View topic = AppHost.findText(host.top().getWindow().getDecorView(), "#Campus life");
        while (!topic.isClickable()) {
            topic = (View) topic.getParent();
        }
        AppHost.click(topic);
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
        host.tap(R.id.iv_publish);
        tapDialog("文字");
        host.runUntil(PublishMomentActivity.class, 10_000);
        host.run(500);
        assertFalse(AppHost.find(host.top().getWindow().getDecorView(), R.id.btn_publish_moment).isEnabled());
        host.type(R.id.edit_content, "只有几句话");
        host.tap(R.id.btn_publish_moment);
        host.run(3_000);

        assertTrue(server.records("trends").get(0).get("contentVal").getAsString().equals("只有几句话"));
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
        View page = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(page, "Beautiful!") && AppHost.shows(page, "共1条评论"));
        assertTrue(api(author, "comment/listByBusinessId?businessId=" + momentId, null).contains("Beautiful!"));

        host.tap(R.id.iv_share);
        AppHost.click(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvtrash));
        host.run(200); // the confirmation lays out
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        host.run(1_500);
        assertTrue(server.records("trends").toString().contains("\"status\":\"REMOVED\""));
    }

    /** F1: the home menu 社群 lists a club of my school, and the club search finds it by name. */
    @Test
    public void browseClubsOfMyCampus() throws Exception {
        club("13800000211", "Chess Club");
        ServerUsers.registerComplete(server, "13800000212");
        AppHost host = AppHost.loginToMain(server, "13800000212");
        host.tap(R.id.ll_society);
        host.runUntil(SocietyHomeNewActivity.class, 10_000);
        host.run(2_000);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Chess Club"));
        host.tap(R.id.tvSearch);
        host.runUntil(SocietySearchActivity.class, 10_000);
        host.type(R.id.edSearch, "Chess");
        host.run(1_500);

        assertTrue(AppHost.shows(host.top().findViewById(com.lzy.imagepicker.R.id.recyclerView), "Chess Club"));
    }

    /** F3: a club's card in 社群 opens its home page, where I follow the club. */
    @Test
    public void viewClubHomePage() throws Exception {
        String orgId = club("13800000221", "Drama Society");
        String token = ServerUsers.registerComplete(server, "13800000222");
        AppHost host = AppHost.loginToMain(server, "13800000222");
        openClub(host, "Drama Society", SocietyMainPageActivity.class);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Drama Society"));
        host.tap(R.id.llFollowChat); // 关注
        host.run(1_000);

        assertTrue(api(token, "userAttention/checkAtention?aid=" + orgId, null).equals("true"));
    }

    /** G1: 掌上活动 lists the published events, and a card opens the event's detail with its description. */
    @Test
    public void browseEvents() throws Exception {
        event("13800000231", "Spring Hike");
        event("13800000233", "Autumn Walk");
        ServerUsers.registerComplete(server, "13800000232");
        AppHost host = AppHost.loginToMain(server, "13800000232");
        host.tap(R.id.ll_activity);
        host.runUntil(MyActivityListActivity.class, 10_000);
        host.run(2_000);
        RecyclerView list = (RecyclerView) AppHost.find(host.top().getWindow().getDecorView(), R.id.rv);
        assertTrue(AppHost.shows(list, "Autumn Walk"));
        list.scrollToPosition(1); // a swipe up: the small test screen holds one card
        host.run(500);
        openEvent(host, "Spring Hike");

        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "About Spring Hike"));
    }

    /** G4: the organiser opens an event's participants from its detail page and sees who signed up. */
    @Test
    public void seeEventParticipants() throws Exception {
        String activityId = event("13904000081", "Chess Night");
        api(ServerUsers.registerComplete(server, "13904000082"), "activityParticipate/activityPart",
                "{\"activityId\":\"" + activityId + "\",\"joinName\":\"Han Mei\",\"joinPhone\":\"13904000082\"}");
        AppHost host = AppHost.loginToMain(server, "13904000081");
        host.tap(R.id.ll_activity);
        openEvent(host, "Chess Night");
        host.tap(R.id.detail); // 1 参加 0 关注
        host.runUntil(ActivityFollowListActivity.class, 10_000);
        host.run(1_500);

        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Han Mei"));
    }

    /** G2: signing up for an event from its detail page, with a chosen time, reaches the server. */
    @Test
    public void signUpForEvent() throws Exception {
        String activityId = event("13800000241", "Book Fair");
        String token = ServerUsers.registerComplete(server, "13800000242");
        AppHost host = AppHost.loginToMain(server, "13800000242");
        host.tap(R.id.ll_activity);
        openEvent(host, "Book Fair");
        host.tap(R.id.sb_detail_apply);
        host.runUntil(ApplyActActivity.class, 10_000);
        host.type(R.id.ed_name, "Li Lei");
        host.tap(R.id.llTime);
        tapDialog("确定");
        host.tap(R.id.right_text);
        host.run(1_500);

        assertTrue(api(token, "activityParticipate/listActivityPartApp", null).contains(activityId));
    }

    /** F4: the president picks a photo of the club's wall as its cover; the server marks it. */
    @Test
    public void setClubPhotoWallCover() throws Exception {
        String orgId = club("13904000011", "Photo Club");
        api(president, "organizationImage/saveOrgImage", "{\"orgId\":\"" + orgId + "\",\"images\":[\"http://img/a.jpg\"]}");
        AppHost host = AppHost.loginToMain(server, "13904000011");
        openClub(host, "Photo Club", SocietyMainPageActivity.class);
        host.tap(R.id.rlScale);
        host.runUntil(SocietyPhotoWallActivity.class, 10_000);
        host.run(1_000);
        host.tap(R.id.tvSetWall); // 设置封面
        host.tap(R.id.ivSelect);
        host.tap(R.id.tvSetWall); // 完成
        host.run(1_000);

        assertTrue(server.records("orgImages").toString().contains("\"isCover\":\"1\""));
    }

    /** F5: a club list's create card opens 创建团队; the club, with its logo, type and month, is filed for approval. */
    @Test
    public void createClub() throws Exception {
        ServerUsers.registerComplete(server, "13904000071");
        AppHost host = AppHost.loginToMain(server, "13904000071");
        host.tap(R.id.ll_society);
        SocietyHomeNewActivity home = host.runUntil(SocietyHomeNewActivity.class, 10_000);
        ((ViewPager) home.findViewById(R.id.vp_society_local)).setCurrentItem(3); // 室友
        host.run(1_500);
        AppHost.click(AppHost.find(page(home), R.id.rl_create));
        host.runUntil(CreateSocietyActivity.class, 10_000);
        pickDevicePhoto(host, R.id.ivLogo);
        host.tap(R.id.llSocietyType);
        host.runUntil(PopupActivity.class, 10_000);
        host.tap(R.id.tRoom);
        host.runUntil(CreateSocietyActivity.class, 10_000);
        host.tap(R.id.llEstablished);
        host.runUntil(PopupActivity.class, 10_000);
        host.tap(R.id.tv_next);
        host.runUntil(CreateSocietyActivity.class, 10_000);
        host.type(R.id.edSocietName, "Dorm Three");
        host.type(R.id.edApplicantName, "Zhao");
        host.type(R.id.edPhone, "13904000071");
        host.tap(R.id.tvCreateSociety);
        tapDialog("确认");
        host.run(1_500);

        String filed = server.records("approvals").toString();
        assertTrue(filed.contains("\"approveObjName\":\"Dorm Three\"") && filed.contains("\"orgType\":\"ROOMMATE\""));
    }

    /** F6: my founding request, pending in 社群's 我的 tab, opens its review page, where I recall it. */
    @Test
    public void recallClubFoundingRequest() throws Exception {
        String token = ServerUsers.registerComplete(server, "13904000021");
        String orgId = api(token, "org/applyOpenOrg", "{\"orgName\":\"Go Club\",\"orgType\":\"GAME_UNION\","
                + "\"applySchool\":\"1\",\"applyCampus\":\"11\",\"preExamTag\":\"EXAM\"}").replace("\"", "");
        AppHost host = AppHost.loginToMain(server, "13904000021");
        host.tap(R.id.ll_society);
        SocietyHomeNewActivity home = host.runUntil(SocietyHomeNewActivity.class, 10_000);
        ((ViewPager) home.findViewById(R.id.vp_society_local)).setCurrentItem(1); // 我的
        host.run(1_500);
        tapCard(page(home), "Go Club");
        host.runUntil(ReviewSocietyActivity.class, 10_000);
        host.run(1_000);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Go Club"));
        host.tap(R.id.right_text); // 撤销
        tapDialog("确认");
        host.run(1_000);

        assertTrue(api(token, "org/getOrgDetail?orgId=" + orgId, null).contains("\"status\":\"RECALL\""));
    }

    /** F6: a club in preparation (筹备中) opens 成立审批 from its card; once my application to lead it is approved, I lead it. */
    @Test
    public void applyToLeadClub() throws Exception {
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
        api(ServerUsers.registerComplete(server, "13904000029"), "approve/commonApprove",
                "{\"approveObjId\":\"" + orgId + "\",\"approveTypeCode\":\"CHARGER\"}");

        assertTrue(api(token, "org/getOrgMain?orgId=" + orgId, null).contains("\"isChieff\":true"));
    }

    /** F7: in 我的团队, a long press on my club and 设为常用 stores it as common use. */
    @Test
    public void setMyClubCommonUse() throws Exception {
        String orgId = club("13904000031", "Chess Team");
        AppHost host = AppHost.loginToMain(server, "13904000031");
        host.tap(R.id.ll_society);
        host.runUntil(SocietyHomeNewActivity.class, 10_000);
        host.tap(R.id.right_icon);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvMySociety));
        host.runUntil(MySocietyActivity.class, 10_000);
        host.run(1_500);
        AppHost.find(host.top().getWindow().getDecorView(), R.id.ll_normal).performLongClick();
        host.run(500);
        host.tap(R.id.ll_operation);
        host.run(1_000);

        assertTrue(api(president, "org/checkCommonUse?orgId=" + orgId, null).equals("true"));
    }

    /** F8: a member without a certificate taps 成员 on the club's 团务 tab; 完善信息 opens the application, which, with a certificate photo, education and a resume entry, is filed for approval. */
    @Test
    public void applyToJoinClub() throws Exception {
        String orgId = club("13910000011", "Art Club");
        String token = ServerUsers.registerComplete(server, "13910000012");
        api(president, "approve/commonApprove", "{\"orgApplyId\":\""
                + api(token, "orgUserApply/join", "{\"orgId\":\"" + orgId + "\"}").replace("\"", "") + "\"}");
        AppHost host = AppHost.loginToMain(server, "13910000012");
        openClub(host, "Art Club", SocietyMainPageActivity.class);
        host.tap(R.id.tvMember);
        host.run(1_000);
        tapDialog("完善信息");
        host.runUntil(SocietyApplicationActivity.class, 10_000);
        pickDevicePhoto(host, R.id.iv_avatar);
        host.tap(R.id.llRole);
        pickItem(1);
        host.tap(R.id.tv_birth);
        tapDialog("确认");
        host.type(R.id.et_reason, "I love painting");
        host.tap(R.id.flEducation);
        host.tap(R.id.tv_school);
        host.run(1_000);
        AppHost.click(((ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), R.id.rv)).getChildAt(0));
        host.tap(R.id.right_text);
        host.tap(R.id.tv_start_time);
        tapDialog("确定");
        host.tap(R.id.tv_end_time);
        tapDialog("确定");
        host.tap(R.id.tv_education);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_Undergraduate));
        host.tap(R.id.right_text);
        host.tap(R.id.tv_Professional);
        host.type(R.id.et_search, "Computer");
        host.run(1_000);
        AppHost.click(((ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), R.id.rv_result)).getChildAt(0));
        host.followStarts();
        host.tap(R.id.tv_Years);
        host.run(500);
        pickItem(0);
        host.tap(R.id.tv_department);
        host.run(500);
        pickItem(0);
        host.tap(R.id.tv_publish);
        host.tap(R.id.ll_add); // a resume entry, from 2020 to today
        host.tap(R.id.tv_start_time);
        ((NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(1)).getChildAt(0)).setValue(2020);
        tapDialog("确认");
        host.tap(R.id.tv_end_time);
        tapDialog("确认");
        host.type(R.id.et_content, "Poster designer");
        host.tap(R.id.right_text);
        host.tap(R.id.tv_publish);
        host.run(1_500);

        String filed = server.records("approvals").toString();
        assertTrue(filed.contains("\"qualificationName\":\"本科\"") && filed.contains("\"introduce\":\"Poster designer\""));
    }

    /** F9: a union's 申请校区组员: picking a school and campus opens the campus team's application page. */
    @Test
    public void applyForCampusTeam() throws Exception {
        String orgId = api(ServerUsers.registerComplete(server, "13904000041"), "org/applyOpenOrg",
                "{\"orgName\":\"Harbour Team\",\"schoolId\":\"2\",\"campusId\":\"21\"}").replace("\"", "");
        club("13904000043", "Union Hall", "ORG_TYPE_UNION");
        ServerUsers.registerComplete(server, "13904000042");
        AppHost host = AppHost.loginToMain(server, "13904000042");
        openClub(host, "Union Hall", ChargeSocietyActivity.class);
        host.tap(R.id.tv_apply_school_member);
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

    /** G3: my comment on an event, written on its detail page, reaches the server. */
    @Test
    public void commentOnEvent() throws Exception {
        String activityId = event("13904000051", "Poetry Night");
        ServerUsers.registerComplete(server, "13904000052");
        AppHost host = AppHost.loginToMain(server, "13904000052");
        host.tap(R.id.ll_activity);
        openEvent(host, "Poetry Night");
        host.tap(R.id.tv_write_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("Count me in");
        AppHost.click(dialog.findViewById(R.id.btn_send));
        host.run(1_500);

        assertTrue(api(president, "activityComment/list?activityId=" + activityId, null).contains("Count me in"));
    }

    /** G5: the club's president opens its event from 活动管理's 未开始 tab and cancels it from the event page's menu. */
    @Test
    public void cancelClubEvent() throws Exception {
        String activityId = event("13904000061", "Night Run");
        AppHost host = AppHost.loginToMain(server, "13904000061");
        openClub(host, "Night Run Club", SocietyMainPageActivity.class);
        host.tap(R.id.tvActivity); // the affairs tab's 活动管理
        host.runUntil(ActivityManagementActivity.class, 10_000);
        tapCard(host.top().getWindow().getDecorView(), "未开始"); // the event starts in 2030
        host.run(1_500);
        tapCard(host.top().getWindow().getDecorView(), "Night Run");
        host.runUntil(ActDetailActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.right_icon);
        tapDialog("取消活动");
        host.run(1_500);

        assertTrue(api(president, "activity/activityDetail?activityId=" + activityId, null).contains("\"status\":\"CANCEL\""));
    }

    /** An approved event of a new club, published as PublishActActivity sends it, 2030-05-01 09:00 to 18:00; answers its id. */
    static String event(String phone, String name) throws IOException {
        String orgId = club(phone, name + " Club");
        String approval = api(president, "activity/publishActivity", "{\"orgId\":\"" + orgId + "\",\"name\":\""
                + name + "\",\"detail\":\"About " + name + "\",\"subjectTypeStr\":\"ORGANIZATION\",\"startTime\":\"2030-05-01 09:00\",\"endTime\":\"2030-05-01 18:00\"}")
                .replace("\"", "");
        api(president, "approve/commonApprove", "{\"orgApplyId\":\"" + approval + "\"}");
        return JsonParser.parseString(api(president, "approveRecord/getApproveRecordDetail?approveNo=AP" + approval, null))
                .getAsJsonObject().get("approveObjId").getAsString();
    }

    /** The president of the last club opened. */
    static String president;

    static String club(String phone, String name) throws IOException {
        return club(phone, name, "ASS_UNION");
    }

    /** A club of the type opened on school 1, campus 11 by the president with this phone, approved; answers its id. */
    static String club(String phone, String name, String type) throws IOException {
        president = ServerUsers.registerComplete(server, phone);
        String orgId = api(president, "org/applyOpenOrg", "{\"orgName\":\"" + name
                + "\",\"orgType\":\"" + type + "\",\"schoolId\":\"1\",\"campusId\":\"11\"}").replace("\"", "");
        api(ServerUsers.registerComplete(server, phone.replaceFirst(".$", "9")), "approve/commonApprove",
                "{\"approveObjId\":\"" + orgId + "\",\"approveTypeCode\":\"ORG_OPEN\"}");
        return orgId;
    }

    /** The page of 社群's tabs that shows. */
    static View page(SocietyHomeNewActivity home) {
        SocietyLocalFragment local = (SocietyLocalFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_society_home);
        return local.fragments.get(((ViewPager) home.findViewById(R.id.vp_society_local)).getCurrentItem()).getView();
    }

    /** From 社群 on the main screen: the club's card in 全部 opens its home page, the screen its type has. */
    static void openClub(AppHost host, String name, Class<? extends Activity> screen) {
        host.tap(R.id.ll_society);
        SocietyHomeNewActivity home = host.runUntil(SocietyHomeNewActivity.class, 10_000);
        host.run(2_000);
        tapCard(page(home), name);
        host.runUntil(screen, 10_000);
        host.run(2_000);
    }

    /** Taps the view that opens the image picker, and picks a photo put on the device. */
    static void pickDevicePhoto(AppHost host, int opener) throws IOException {
        ContentValues image = new ContentValues();
        image.put(MediaStore.MediaColumns.DISPLAY_NAME, "me.png");
        Uri uri = host.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        Bitmap.createBitmap(30, 42, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, host.app.getContentResolver().openOutputStream(uri));
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        host.tap(opener);
        host.run(1_000);
        ViewGroup grid = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        AppHost.click(((ViewGroup) ((ViewGroup) grid.getChildAt(1)).getChildAt(1)).getChildAt(2));
        AppHost.click(AppHost.findText(grid, "完成(1/9)"));
        host.followStarts();
        host.run(1_000);
    }

    /** From 掌上活动, opened on the main screen: the event's card opens its detail page. */
    static void openEvent(AppHost host, String name) {
        host.runUntil(MyActivityListActivity.class, 10_000);
        host.run(2_000);
        tapCard(host.top().getWindow().getDecorView(), name);
        host.runUntil(ActDetailActivity.class, 10_000);
        host.run(1_500);
    }

    /** Taps the card that shows the text. */
    static void tapCard(View root, String text) {
        View card = AppHost.findText(root, text);
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        AppHost.click(card);
    }

    /** Taps the text in the dialog shown last, e.g. a picker's submit. */
    static void tapDialog(String text) {
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Picks a row of the list dialog shown last. */
    static void pickItem(int position) {
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(null, position, position);
    }
}
