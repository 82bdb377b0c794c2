package com.quasanix.md51schoollife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.widget.RichEditor;
import com.quasanix.md51schoollife.modules.FlutterPageActivity;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.activity.EditArticleActivity;
import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.IApprovedActivity;
import com.quasanix.work.approval.PaymentActivity;
import com.quasanix.work.approval.ReimbursementActivity;
import com.quasanix.work.approval.fragment.PendingApprovedFragment;
import com.quasanix.work.management.command.CommandCenterActivity;
import com.quasanix.work.manager.activity.architecture.ArchitectureAddActivity;
import com.quasanix.work.manager.activity.architecture.SocietyArchitectureActivity;
import com.quasanix.work.manager.activity.duty.DutyDetailActivity;
import com.quasanix.work.manager.activity.duty.DutyListActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberActivity;
import com.quasanix.work.school.achievement.AchievementSchoolListActivity;
import com.quasanix.work.school.battalion.SchoolBattalionActivity;
import com.quasanix.work.school.create.CreateSchoolActivity;

import com.lzy.imagepicker.ui.ImageGridActivity;
import io.flutter.plugin.common.MethodCall;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs I (affairs), J (aspiration) and K (web, Flutter and picker hosts). */
@RunWith(RobolectricTestRunner.class)
public class AffairsJobsTest extends ServerTest {
    /** J1: with no score yet, 志愿填报 opens the exam form; province and year go to the server. */
    @Test
    public void examProvinceAndYearAreStored() throws Exception {
        String token = ServerUsers.registerComplete(server, "13800000901");
        AppHost host = AppHost.loginToMain(server, "13800000901");
        host.tap(R.id.ll_aspiration);
        host.runUntil(AddExaminationActivity.class, 10_000);
        host.tap(R.id.tv_province);
        host.run(1_000);
        tapText(ShadowDialog.getLatestDialog(), "确认");
        host.tap(R.id.tv_year);
        tapText(ShadowDialog.getLatestDialog(), "确认");
        host.tap(R.id.tv_submit);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        host.runUntil(AspirationMainPageActivity.class, 10_000);
        JsonObject exam = api(token, "preference/applyInfo", null).getAsJsonObject();
        assertEquals("110000", exam.get("provinceId").getAsString());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), exam.get("session").getAsString());
    }

    /** I2: a join request to my club is listed under 我审批的 in the approval centre. */
    @Test
    public void approvalCentreListsJoinRequest() throws Exception {
        String chief = ServerUsers.registerComplete(server, "13800000911");
        String orgId = api(chief, "org/applyOpenOrg", "{\"orgName\":\"Chess Club\"}").getAsString();
        String member = ServerUsers.registerComplete(server, "13800000912");
        api(member, "orgUserApply/join", "{\"orgId\":\"" + orgId + "\"}");
        AppHost host = AppHost.loginToMain(server, "13800000911");
        ARouter.getInstance().build("/work/Approved").withString("orgId", orgId).navigation(host.top());
        host.runUntil(ApprovedActivity.class, 10_000);
        host.tap(R.id.llMyApprove);
        host.runUntil(IApprovedActivity.class, 10_000);
        host.run(1_500);
        IApprovedActivity list = (IApprovedActivity) host.top();
        assertEquals("申请类型：入社申请", ((TextView) AppHost.find(list.fragments.get(0).getView(), R.id.tvType)).getText().toString());
        assertEquals(0, ((PendingApprovedFragment) list.fragments.get(1)).adapter.getData().size());
    }

    /** K1: Mine → affairs → settings → privacy opens its H5 page in the web view with the session token its page reads. */
    @Test
    public void webViewLoadsPageWithSession() throws Exception {
        AppHost host = ProfileJobsTest.affairs("13800000921");
        host.tap(R.id.tv_setting);
        host.tap(R.id.item_private);
        WebViewActivity web = host.runUntil(WebViewActivity.class, 10_000);
        String url = "https://h5.app.example/#/userService";
        assertEquals(url + "?from=native", Shadows.shadowOf(web.mWebView).getLastLoadedUrl());
        String cookie = CookieManager.getInstance().getCookie(url);
        String token = cookie.replaceAll(".*token=([^;]*).*", "$1");
        assertEquals("13800000921", api(token, "user/userInfo", null).getAsJsonObject().get("mobile").getAsString());
    }

    /** K3: the H5 page asks for a school; the picker offers feedback when a search finds none, then finds the server's school and hands the pick back. */
    @Test
    public void schoolPickerAnswersWebPage() throws Exception {
        AppHost host = ProfileJobsTest.affairs("13800000931");
        host.tap(R.id.tv_setting);
        host.tap(R.id.item_private);
        WebViewActivity web = host.runUntil(WebViewActivity.class, 10_000);
        ((WebViewActivity.JsBridge) Shadows.shadowOf(web.mWebView).getJavascriptInterface("XiaoShiNative")).getSchoolInfo("{}");
        host.runUntil(PopupActivity.class, 10_000);
        host.type(R.id.search_school_list, "Nowhere");
        host.run(1_500);
        assertTrue(AppHost.find(host.top().getWindow().getDecorView(), R.id.tv_feedback) != null);
        host.type(R.id.search_school_list, "Example");
        host.run(1_500);
        RecyclerView results = (RecyclerView) AppHost.find(host.top().getWindow().getDecorView(), R.id.recycler_view);
        AppHost.click(results.getChildAt(0));
        host.runUntil(WebViewActivity.class, 10_000);
        host.run(200);
        assertEquals("xiaoshiEmitter.emit('getSchoolInfo','{\"schoolId\":\"1\",\"schoolName\":\"Example University\",\"logo\":\"\"}')",
                Shadows.shadowOf(web.mWebView).getLastEvaluatedJavascript());
    }

    /** K2: an H5 page opens a Flutter page on its route; the page's image upload call from Dart opens the gallery. */
    @Test
    public void flutterPageRouteAndChannel() throws Exception {
        AppHost host = ProfileJobsTest.affairs("13800000941");
        host.tap(R.id.tv_setting);
        host.tap(R.id.item_private);
        WebViewActivity web = host.runUntil(WebViewActivity.class, 10_000);
        ((WebViewActivity.JsBridge) Shadows.shadowOf(web.mWebView).getJavascriptInterface("XiaoShiNative"))
                .visitAppPage("{\"pageName\":\"auditGroupLeader\",\"id\":\"7\"}");
        FlutterPageActivity page = host.runUntil(FlutterPageActivity.class, 10_000);
        assertTrue(AppHost.findText(page.getWindow().getDecorView(), "Flutter page ApproveCampusLeader?applyId=7&hideApprove=true") != null);
        page.getFlutterEngine().getDartExecutor().handleMethodCallFromDart("flutterMethod",
                new MethodCall("goImageUploadView", null), null);
        host.runUntil(ImageGridActivity.class, 10_000);
    }

    /** I1: the affairs tab shows its president the requests waiting for him, and 审批 opens the approval centre. */
    @Test
    public void affairsTabShowsWaitingRequests() throws Exception {
        String orgId = club(ServerUsers.registerComplete(server, "13906000011"), "ASS_UNION");
        api(ServerUsers.registerComplete(server, "13906000012"), "orgUserApply/join", "{\"orgId\":\"" + orgId + "\"}");
        AppHost host = open("13906000011", orgId, SocietyMainPageActivity.class);
        assertEquals("1", ((TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.tvApproval_number)).getText().toString());
        host.tap(R.id.rl_Approval);
        assertEquals(orgId, host.runUntil(ApprovedActivity.class, 10_000).getIntent().getStringExtra("orgId"));
    }

    /** I3: the affairs tab's 缴费 opens the funds form; the request is filed for the club's president. */
    @Test
    public void fundsRequestIsFiled() throws Exception {
        String token = ServerUsers.registerComplete(server, "13906000031");
        AppHost host = affairsOf(token, "13906000031");
        host.tap(R.id.tvApply);
        PaymentActivity form = host.runUntil(PaymentActivity.class, 10_000);
        host.type(R.id.et_use, "Projector");
        host.type(R.id.et_apply_amount, "300");
        host.type(R.id.et_account_name, "Film Club");
        host.type(R.id.et_account, "6222");
        host.tap(R.id.tv_account_type);
        AppHost.click(form.popupWindow.getContentView().findViewById(R.id.tv_weixin));
        host.tap(R.id.right_text);
        host.run(1_500);
        JsonObject filed = server.records("approvals").get(0);
        assertEquals("USE_FUND", filed.get("approveTypeCode").getAsString());
        assertEquals("300", filed.get("applyFee").getAsString());
        assertEquals("微信", filed.get("accountType").getAsString());
        assertTrue(form.isFinishing());
    }

    /** I4: the affairs tab's 报销 form files a reimbursement with its expense lines and total. */
    @Test
    public void reimbursementIsFiled() throws Exception {
        AppHost host = affairsOf(ServerUsers.registerComplete(server, "13906000041"), "13906000041");
        host.tap(R.id.tvReimburse);
        host.runUntil(ReimbursementActivity.class, 10_000);
        host.type(R.id.ed_money, "12.5");
        host.type(R.id.ed_type, "Travel");
        host.type(R.id.ed_detail, "Bus tickets");
        host.tap(R.id.right_text);
        host.run(1_500);
        JsonObject filed = server.records("approvals").get(0);
        assertEquals("REIMBURSE", filed.get("approveTypeCode").getAsString());
        assertEquals("12.5", filed.get("total").getAsString());
        assertEquals("Bus tickets", filed.getAsJsonArray("reimbursementDetailVOList").get(0).getAsJsonObject().get("detail").getAsString());
    }

    /** I5: the affairs tab's 发布文章 writes an article that is published as the club, with its default rail and tag. */
    @Test
    public void clubArticleIsPublished() throws Exception {
        AppHost host = affairsOf(ServerUsers.registerComplete(server, "13906000051"), "13906000051");
        host.tap(R.id.tvPublishAct);
        EditArticleActivity editor = host.runUntil(EditArticleActivity.class, 10_000);
        host.type(R.id.et_title, "周五放映会通知");
        // the editor page's script reports what the user typed through its "RE" bridge
        ((RichEditor.Bridge) Shadows.shadowOf(editor.editor).getJavascriptInterface("RE")).onChange("Come along on Friday");
        host.run(500);
        host.tap(R.id.tv_publish);
        host.run(1_500);
        JsonObject article = server.records("trends").get(0);
        assertEquals("周五放映会通知", article.get("title").getAsString());
        assertEquals(editor.orgId, article.get("organizationId").getAsString());
        assertEquals("601", article.get("railId").getAsString());
        assertTrue(editor.isFinishing());
    }

    /** I6: 成员 of the club I lead lists its members, me marked as myself with my duty. */
    @Test
    public void memberListShowsMembers() throws Exception {
        String orgId = club(ServerUsers.registerComplete(server, "13906000061"), "ORG_TYPE_UNION");
        api(ServerUsers.registerComplete(server, "13906000062"), "approve/commonApprove",
                "{\"approveObjId\":\"" + orgId + "\",\"approveTypeCode\":\"ORG_OPEN\"}");
        AppHost host = open("13906000061", orgId, ChargeSocietyActivity.class);
        host.tap(R.id.org_member);
        SocietyMemberActivity list = host.runUntil(SocietyMemberActivity.class, 10_000);
        host.run(1_500);
        assertEquals(1, list.adapter.getData().size());
        assertEquals("president", list.adapter.getData().get(0).positionName);
        assertTrue(AppHost.find(list.recyclerView, R.id.isSelf) != null);
    }

    /** I7: 组织架构's add menu creates a department of the club. */
    @Test
    public void departmentIsAdded() throws Exception {
        String orgId = club(ServerUsers.registerComplete(server, "13906000071"), "ORG_TYPE_UNION");
        AppHost host = open("13906000071", orgId, ChargeSocietyActivity.class);
        host.tap(R.id.org_structure);
        SocietyArchitectureActivity structure = host.runUntil(SocietyArchitectureActivity.class, 10_000);
        host.run(1_000);
        host.tap(R.id.right_icon);
        AppHost.click(structure.bubbleDialog.findViewById(R.id.item));
        host.runUntil(ArchitectureAddActivity.class, 10_000);
        host.type(R.id.et_name, "Publicity");
        host.tap(R.id.iv_type);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(null, 1, 1);
        host.tap(R.id.right_text);
        JsonObject department = server.records("departments").get(0);
        assertEquals(orgId, department.get("orgId").getAsString());
        assertEquals("DEPARTMENT", department.get("departmentRange").getAsString());
        assertEquals("Publicity", department.get("departmentName").getAsString());
    }

    /** I8: 职务 lists the club's duties; a duty's permission switch grants it to the duty on the server. */
    @Test
    public void dutyPermissionIsGranted() throws Exception {
        String token = ServerUsers.registerComplete(server, "13906000081");
        String orgId = club(token, "ORG_TYPE_UNION");
        String positionId = api(token, "position/addPosition", "{\"orgId\":\"" + orgId + "\",\"positionName\":\"Treasurer\"}").getAsString();
        AppHost host = open("13906000081", orgId, ChargeSocietyActivity.class);
        host.tap(R.id.org_position);
        DutyListActivity duties = host.runUntil(DutyListActivity.class, 10_000);
        host.run(1_000);
        AppHost.click(duties.recyclerView.getChildAt(0));
        host.runUntil(DutyDetailActivity.class, 10_000);
        host.run(1_000);
        host.tap(R.id.iv_toggle);
        JsonObject grant = server.records("grants").get(0);
        assertEquals(positionId, grant.get("targetId").getAsString());
        assertEquals("ARTICLE_PUBLISH", grant.get("type").getAsString());
    }

    /** I9: a club I lead of the 社务 kind opens as my president workspace, with the club from the server. */
    @Test
    public void presidentWorkspaceShowsClub() throws Exception {
        String orgId = club(ServerUsers.registerComplete(server, "13906000091"), "ORG_TYPE_UNION");
        ChargeSocietyActivity page = (ChargeSocietyActivity) open("13906000091", orgId, ChargeSocietyActivity.class).top();
        assertEquals("Film Club", page.tvSocietyName.getText().toString());
        assertEquals(orgId, page.taskFragment.orgId);
    }

    /** I10: a school team opens as its battalion page; its 学校 entry shows the team's school from the server, editable by the leader. */
    @Test
    public void battalionShowsItsSchool() throws Exception {
        String orgId = club(ServerUsers.registerComplete(server, "13906000101"), "CAMPUS_SERVICE_UNION");
        AppHost host = open("13906000101", orgId, SchoolBattalionActivity.class);
        host.tap(R.id.tv_school);
        CreateSchoolActivity school = host.runUntil(CreateSchoolActivity.class, 10_000);
        host.run(1_000);
        View page = school.getWindow().getDecorView();
        assertEquals("Example University", ((TextView) AppHost.find(page, R.id.tvSchoolName)).getText().toString());
        assertEquals("本科", ((TextView) AppHost.find(page, R.id.tv_content)).getText().toString());
        assertTrue(school.getCanEdit());
    }

    /** I11: the command centre opens as its dashboard, and 业绩 lists the school teams from the server. */
    @Test
    public void commandCentreListsSchoolTeams() throws Exception {
        String token = ServerUsers.registerComplete(server, "13906000111");
        String teamId = club(token, "CAMPUS_SERVICE_UNION");
        AppHost host = open("13906000111", club(token, "COMMEND_CENTER"), CommandCenterActivity.class);
        host.tap(R.id.tv_performance);
        AchievementSchoolListActivity list = host.runUntil(AchievementSchoolListActivity.class, 10_000);
        host.run(1_000);
        assertTrue(list.adapter.getData().stream().anyMatch(team -> team.getOrgId().equals(teamId)));
    }

    /** The data of a GET (json null) or a POST of JSON at the server stand-in, asked with the user's token. */
    static JsonElement api(String token, String path, String json) throws Exception {
        return ServerUsers.api(server, token, path, json);
    }

    /** A new club of the token's user (its president), of the given type. */
    static String club(String token, String type) throws Exception {
        return api(token, "org/applyOpenOrg", "{\"orgName\":\"Film Club\",\"schoolId\":\"1\",\"orgType\":\"" + type + "\"}").getAsString();
    }

    /** Logs in and opens the club as the app opens a club card (SocietyUtils picks the screen by the club's type). */
    static AppHost open(String phone, String orgId, Class<? extends Activity> screen) {
        AppHost host = AppHost.loginToMain(server, phone);
        SocietyUtils.jumpSociety(orgId);
        host.runUntil(screen, 10_000);
        host.run(2_000);
        return host;
    }

    /** The affairs tab of a new club of the token's user. */
    static AppHost affairsOf(String token, String phone) throws Exception {
        return open(phone, club(token, "ASS_UNION"), SocietyMainPageActivity.class);
    }

    static void tapText(Dialog dialog, String text) {
        View view = AppHost.findText(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        AppHost.click(view);
    }
}
