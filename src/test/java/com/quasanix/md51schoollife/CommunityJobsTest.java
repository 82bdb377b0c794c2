package com.quasanix.md51schoollife;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ApplyActActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyActivityListActivity;
import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApplySchoolMemberActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.work.activity.SocietyApplicationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        host.run(1_500);
        assertTrue(server.records("trends").toString().contains("\"status\":\"REMOVED\""));
    }

    /** F1: the clubs list of my school shows a club opened there. */
    @Test
    public void browseClubsOfMyCampus() throws Exception {
        club("13800000211", "Chess Club");
        ServerUsers.registerComplete(server, "13800000212");
        AppHost host = AppHost.loginToMain(server, "13800000212");

        // Home menu "社群" opens /app/societyHome with no extras: the user's own school
        host.top().startActivity(new Intent(host.top(), SocietyHomeNewActivity.class));
        host.runUntil(SocietyHomeNewActivity.class, 10_000);
        host.run(2_000);

        assertNotNull(AppHost.findText(host.top().getWindow().getDecorView(), "Chess Club"));
    }

    /** F3: a club's home page shows the club from the server. */
    @Test
    public void viewClubHomePage() throws Exception {
        String orgId = club("13800000221", "Drama Society");
        ServerUsers.registerComplete(server, "13800000222");
        AppHost host = AppHost.loginToMain(server, "13800000222");

        // a club card opens /app/societyMainPage with the orgId (SocietyUtils.jump)
        host.top().startActivity(new Intent(host.top(), SocietyMainPageActivity.class).putExtra("orgId", orgId));
        host.runUntil(SocietyMainPageActivity.class, 10_000);
        host.run(2_000);

        assertNotNull(AppHost.findText(host.top().getWindow().getDecorView(), "Drama Society"));
    }

    /** G1: the home events list and an event's detail show the event from the server. */
    @Test
    public void browseEvents() throws Exception {
        String activityId = event("13800000231", "Spring Hike");
        ServerUsers.registerComplete(server, "13800000232");
        AppHost host = AppHost.loginToMain(server, "13800000232");

        // home menu "掌上活动" opens /app/myActivityList with isHome
        host.top().startActivity(new Intent(host.top(), MyActivityListActivity.class).putExtra("isHome", true));
        host.runUntil(MyActivityListActivity.class, 10_000);
        host.run(2_000);
        assertNotNull(AppHost.findText(host.top().getWindow().getDecorView(), "Spring Hike"));
        // a card opens /app/actDetail with the activityId
        host.top().startActivity(new Intent(host.top(), ActDetailActivity.class).putExtra("activityId", activityId));
        host.runUntil(ActDetailActivity.class, 10_000);
        host.run(2_000);

        assertNotNull(AppHost.findText(host.top().getWindow().getDecorView(), "Spring Hike"));
    }

    /** G2: signing up for an event, with a chosen time, reaches the server. */
    @Test
    public void signUpForEvent() throws Exception {
        String activityId = event("13800000241", "Book Fair");
        String token = ServerUsers.registerComplete(server, "13800000242");
        AppHost host = AppHost.loginToMain(server, "13800000242");

        // the detail's sign-up button opens /app/applyAct with the event's times
        host.top().startActivity(new Intent(host.top(), ApplyActActivity.class).putExtra("activityId", activityId)
                .putExtra("startTime", "2030-05-01 09:00").putExtra("endTime", "2030-05-01 18:00"));
        host.runUntil(ApplyActActivity.class, 10_000);
        host.type(R.id.ed_name, "Li Lei");
        host.tap(R.id.llTime);
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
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
        host.top().startActivity(new Intent(host.top(), SocietyMainPageActivity.class).putExtra("orgId", orgId));
        host.runUntil(SocietyMainPageActivity.class, 10_000);
        host.run(2_000);
        host.tap(R.id.rlScale);
        host.runUntil(SocietyPhotoWallActivity.class, 10_000);
        host.run(1_000);
        host.tap(R.id.tvSetWall); // 设置封面
        host.tap(R.id.ivSelect);
        host.tap(R.id.tvSetWall); // 完成
        host.run(1_000);

        assertTrue(server.records("orgImages").toString().contains("\"isCover\":\"1\""));
    }

    /** F5: a club filled in on 创建团队 (opened by a club list's create card with its type) is filed for approval. */
    @Test
    public void createClub() throws Exception {
        ServerUsers.registerComplete(server, "13904000071");
        AppHost host = AppHost.loginToMain(server, "13904000071");
        ARouter.getInstance().build("/app/createSociety").withString("type", "ROOMMATE").navigation(host.top());
        host.runUntil(CreateSocietyActivity.class, 10_000);
        host.type(R.id.edSocietName, "Dorm Three");
        host.tap(R.id.llEstablished);
        host.runUntil(PopupActivity.class, 10_000);
        host.tap(R.id.tv_next);
        host.runUntil(CreateSocietyActivity.class, 10_000);
        host.type(R.id.edApplicantName, "Zhao");
        host.type(R.id.edPhone, "13904000071");
        host.tap(R.id.tvCreateSociety);
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        host.run(1_500);

        assertTrue(server.records("approvals").toString().contains("\"approveObjName\":\"Dorm Three\""));
    }

    /** F6: applying to lead a club (成立审批) files a charger request with my name and phone. */
    @Test
    public void applyToLeadClub() throws Exception {
        String orgId = club("13904000021", "Go Club");
        ServerUsers.registerComplete(server, "13904000022");
        AppHost host = AppHost.loginToMain(server, "13904000022");
        ARouter.getInstance().build("/app/approveSociety").withString("type", "GAME_UNION").withString("orgId", orgId)
                .withString("name", "Go Club").navigation(host.top());
        host.runUntil(ApproveSocietyActivity.class, 10_000);
        host.type(R.id.edApplicantName, "Wang");
        host.type(R.id.edPhone, "13904000022");
        host.tap(R.id.tvCreateSociety);
        AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        host.run(1_500);

        String filed = server.records("approvals").toString();
        assertTrue(filed.contains("\"approveTypeCode\":\"CHARGER\"") && filed.contains("\"mobile\":\"13904000022\""));
    }

    /** F7: in 我的团队, a long press on my club and 设为常用 stores it as common use. */
    @Test
    public void setMyClubCommonUse() throws Exception {
        String orgId = club("13904000031", "Chess Team");
        AppHost host = AppHost.loginToMain(server, "13904000031");
        ARouter.getInstance().build("/app/mySociety").navigation(host.top());
        host.runUntil(MySocietyActivity.class, 10_000);
        host.run(1_500);
        AppHost.find(host.top().getWindow().getDecorView(), R.id.ll_normal).performLongClick();
        host.run(500);
        host.tap(R.id.ll_operation);
        host.run(1_000);

        assertTrue(api(president, "org/checkCommonUse?orgId=" + orgId, null).equals("true"));
    }

    /** F8: an application to join a club, with a certificate photo, education and a resume entry, is filed for approval. */
    @Test
    public void applyToJoinClub() throws Exception {
        String orgId = club("13910000011", "Art Club");
        ServerUsers.registerComplete(server, "13910000012");
        AppHost host = AppHost.loginToMain(server, "13910000012");
        ContentValues image = new ContentValues(); // a photo on the device
        image.put(MediaStore.MediaColumns.DISPLAY_NAME, "me.png");
        Uri uri = host.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        Bitmap.createBitmap(30, 42, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, host.app.getContentResolver().openOutputStream(uri));
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ARouter.getInstance().build("/work/societyApplication").withString("orgId", orgId).navigation(host.top());
        host.runUntil(SocietyApplicationActivity.class, 10_000);
        host.tap(R.id.iv_avatar);
        host.run(1_000);
        ViewGroup grid = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        AppHost.click(((ViewGroup) ((ViewGroup) grid.getChildAt(1)).getChildAt(1)).getChildAt(2));
        AppHost.click(AppHost.findText(grid, "完成(1/9)"));
        host.followStarts();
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

    /** F9: 申请校区组员: picking a school and campus opens the campus team's application page. */
    @Test
    public void applyForCampusTeam() throws Exception {
        String orgId = api(ServerUsers.registerComplete(server, "13904000041"), "org/applyOpenOrg",
                "{\"orgName\":\"Harbour Team\",\"schoolId\":\"2\",\"campusId\":\"21\"}").replace("\"", "");
        ServerUsers.registerComplete(server, "13904000042");
        AppHost host = AppHost.loginToMain(server, "13904000042");
        ARouter.getInstance().build("/app/ApplySchoolMemberActivity").navigation(host.top());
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
        host.top().startActivity(new Intent(host.top(), ActDetailActivity.class).putExtra("activityId", activityId));
        host.runUntil(ActDetailActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.tv_write_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("Count me in");
        AppHost.click(dialog.findViewById(R.id.btn_send));
        host.run(1_500);

        assertTrue(api(president, "activityComment/list?activityId=" + activityId, null).contains("Count me in"));
    }

    /** G5: the club's officer cancels its event from the event page's menu; the server marks it cancelled. */
    @Test
    public void cancelClubEvent() throws Exception {
        String activityId = event("13904000061", "Night Run");
        AppHost host = AppHost.loginToMain(server, "13904000061");
        // the event management list opens /app/actDetail with the activityId
        host.top().startActivity(new Intent(host.top(), ActDetailActivity.class).putExtra("activityId", activityId));
        host.runUntil(ActDetailActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.right_icon);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.item2));
        host.run(1_500);

        assertTrue(api(president, "activity/activityDetail?activityId=" + activityId, null).contains("\"status\":\"CANCEL\""));
    }

    /** An approved event of a new club, published as PublishActActivity sends it, 2030-05-01 09:00 to 18:00; answers its id. */
    static String event(String phone, String name) throws IOException {
        String orgId = club(phone, name + " Club");
        String approval = api(president, "activity/publishActivity", "{\"orgId\":\"" + orgId + "\",\"name\":\""
                + name + "\",\"subjectTypeStr\":\"ORGANIZATION\",\"startTime\":\"2030-05-01 09:00\",\"endTime\":\"2030-05-01 18:00\"}")
                .replace("\"", "");
        api(president, "approve/commonApprove", "{\"orgApplyId\":\"" + approval + "\"}");
        return JsonParser.parseString(api(president, "approveRecord/getApproveRecordDetail?approveNo=AP" + approval, null))
                .getAsJsonObject().get("approveObjId").getAsString();
    }

    /** The president of the last club opened. */
    static String president;

    /** A club opened on school 1, campus 11 by the president with this phone, approved; answers its id. */
    static String club(String phone, String name) throws IOException {
        president = ServerUsers.registerComplete(server, phone);
        String orgId = api(president, "org/applyOpenOrg", "{\"orgName\":\"" + name
                + "\",\"orgType\":\"ASS_UNION\",\"schoolId\":\"1\",\"campusId\":\"11\"}").replace("\"", "");
        api(ServerUsers.registerComplete(server, phone.replaceFirst(".$", "9")), "approve/commonApprove",
                "{\"approveObjId\":\"" + orgId + "\",\"approveTypeCode\":\"ORG_OPEN\"}");
        return orgId;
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
