package com.quasanix.md51schoollife;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.widget.RichEditor;
import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.md51schoollife.modules.FlutterPageActivity;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.SearchPlantGoodsActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.work.activity.AmountApplyDetailActivity;
import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.activity.EditArticleActivity;
import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.IApprovedActivity;
import com.quasanix.work.approval.IApprovedSocietyApplyActivity;
import com.quasanix.work.approval.IInitiatedActivity;
import com.quasanix.work.approval.PaymentActivity;
import com.quasanix.work.approval.ReimbursementActivity;
import com.quasanix.work.approval.ReimbursementDetailActivity;
import com.quasanix.work.management.command.CommandCenterActivity;
import com.quasanix.work.management.provincial.ProvincialTeamActivity;
import com.quasanix.work.manager.activity.ArticleManagementActivity;
import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity;
import com.quasanix.work.manager.activity.architecture.ArchitectureAddActivity;
import com.quasanix.work.manager.activity.architecture.ArchitectureDetailActivity;
import com.quasanix.work.manager.activity.architecture.DepartmentDetailActivity;
import com.quasanix.work.manager.activity.architecture.SocietyArchitectureActivity;
import com.quasanix.work.manager.activity.duty.AddDutyActivity;
import com.quasanix.work.manager.activity.duty.DutyListActivity;
import com.quasanix.work.manager.activity.member.ChooseMemberActivity;
import com.quasanix.work.manager.activity.member.ChooseMemberListActivity;
import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity;
import com.quasanix.work.manager.activity.member.MemberSettingActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;
import com.quasanix.work.manager.activity.member.SocietyTransferMemberActivity;
import com.quasanix.work.school.SchoolApprovedActivity;
import com.quasanix.work.school.SchoolApprovedDetailActivity;
import com.quasanix.work.school.achievement.AchievementDetailActivity;
import com.quasanix.work.school.achievement.AchievementSchoolListActivity;
import com.quasanix.work.school.battalion.SchoolBattalionActivity;
import com.quasanix.work.school.create.CreateSchoolActivity;
import com.quasanix.work.school.popularize.PopularizeAchieveActivity;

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
import org.robolectric.shadows.ShadowToast;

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
        host.tapText("确认");
        host.tap(R.id.tv_year);
        host.tapText("确认");
        host.tap(R.id.tv_submit);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        host.runUntil(AspirationMainPageActivity.class, 10_000);
        JsonObject exam = api(token, "preference/applyInfo", null).getAsJsonObject();
        assertEquals("110000", exam.get("provinceId").getAsString());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), exam.get("session").getAsString());
    }

    /** I2: from 我审批的, agreeing to the second of two join requests makes that applicant a member, and only that one. */
    @Test
    public void joinRequestIsApproved() throws Exception {
        String orgId = club("13800000911", "棋社");
        String first = user("13800000912", "Ann");
        api(first, "orgUserApply/join", "{\"orgId\":\"" + orgId + "\"}");
        String second = user("13800000913", "Leo");
        api(second, "orgUserApply/join", "{\"orgId\":\"" + orgId + "\"}");
        AppHost host = open("13800000911", "棋社", SocietyMainPageActivity.class);
        assertEquals("2", ((TextView) reach(host, R.id.tvApproval_number)).getText().toString());
        AppHost.click(reach(host, R.id.rl_Approval));
        host.runUntil(ApprovedActivity.class, 10_000);
        host.tap(R.id.llMyApprove);
        host.runUntil(IApprovedActivity.class, 10_000);
        host.run(1_500);
        host.tapText("Leo");
        IApprovedSocietyApplyActivity request = host.runUntil(IApprovedSocietyApplyActivity.class, 10_000);
        host.run(1_000);
        host.tapText("同意");
        AppHost.tapText(request.commentsPopup.getContentView(), "确定");
        host.run(1_500);
        assertTrue(joined(second, orgId));
        assertTrue(!joined(first, orgId));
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

    /**
     * K2: an H5 page opens a Flutter page on its route; the page's image upload call from Dart opens the gallery, and a
     * call the page hands on to FlutterMethodHandler (add a campus leader) opens the leader picker.
     */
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
        page.getFlutterEngine().getDartExecutor().handleMethodCallFromDart("flutterMethod",
                new MethodCall("addGroupLeader", java.util.Map.of("campusId", "11")), new io.flutter.plugin.common.MethodChannel.Result() { // Dart waits for a reply
                    public void success(Object result) { }

                    public void error(String code, String message, Object details) { }

                    public void notImplemented() {
                        throw new AssertionError("addGroupLeader is not answered");
                    }
                });
        assertEquals("11", host.runUntil(com.quasanix.chat.activity.ChooseLeaderUserActivity.class, 10_000).getIntent().getStringExtra("campus_id"));
    }

    /** I1: the affairs tab shows its president the requests waiting for him, and 审批 opens the approval centre. */
    @Test
    public void affairsTabShowsWaitingRequests() throws Exception {
        String orgId = club("13906000011", "电影社");
        api(ServerUsers.registerComplete(server, "13906000012"), "orgUserApply/join", "{\"orgId\":\"" + orgId + "\"}");
        AppHost host = open("13906000011", "电影社", SocietyMainPageActivity.class);
        assertEquals("1", ((TextView) reach(host, R.id.tvApproval_number)).getText().toString());
        AppHost.click(reach(host, R.id.rl_Approval));
        assertEquals(orgId, host.runUntil(ApprovedActivity.class, 10_000).getIntent().getStringExtra("orgId"));
    }

    /**
     * I1: a campus team's page has the school team's affairs menus: 个人测评 opens the member's assessment of the school,
     * 审批 the approval centre; its 团内聊 opens the team's group chat. (The app founds neither a campus team nor a school
     * team: the server's endpoint does.)
     */
    @Test
    public void campusTeamAffairsOpenAssessment() throws Exception {
        String token = ServerUsers.registerComplete(server, "13906000013");
        team(token, "CAMPUS_SERVICE_UNION", "港湾校队", "2");
        String teamId = team(token, "CAMPUS_EXCLUSIVE_UNION", "港湾分队", "2");
        AppHost host = open("13906000013", "港湾分队", SocietyBattalionHomeActivity.class);
        host.tap(R.id.llFollowChat); // 团内聊: its founder is a member who follows it
        assertEquals("O0_" + teamId, host.runUntil(ChatActivity.class, 5_000).getIntent().getStringExtra("chat_id"));
        host.back();
        host.runUntil(SocietyBattalionHomeActivity.class, 5_000);
        fold(host);
        host.tapText("个人测评");
        FlutterPageActivity page = host.runUntil(FlutterPageActivity.class, 10_000);
        assertTrue(AppHost.shows(page.getWindow().getDecorView(), "IndexEvaluationDetail?userId="));
        page.onBackPressed();
        host.runUntil(SocietyBattalionHomeActivity.class, 10_000);
        host.tapText("审批");
        host.runUntil(ApprovedActivity.class, 10_000);
    }

    /** I3: the affairs tab's 缴费 opens the funds form; the request is filed for the club's president, and its applicant withdraws it from 我发起的. */
    @Test
    public void fundsRequestIsFiled() throws Exception {
        AppHost host = affairsOf("13906000031");
        AppHost.click(reach(host, R.id.tvApply));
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
        host.runUntil(SocietyMainPageActivity.class, 10_000);
        AppHost.click(reach(host, R.id.rl_Approval));
        host.runUntil(ApprovedActivity.class, 10_000);
        host.tap(R.id.llMySend);
        host.runUntil(IInitiatedActivity.class, 10_000);
        host.tapText("审批中");
        host.run(1_500);
        host.tapText("申请类型：经费申请");
        host.runUntil(AmountApplyDetailActivity.class, 10_000);
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "待审批"));
        host.tapText("撤销");
        host.run(1_500);
        assertEquals("RECALL", server.records("approvals").get(0).get("approveStatusCode").getAsString());
    }

    /**
     * I4: a 读书会's affairs tab (the club founded through 创建团队) files a reimbursement of two lines with a receipt photo
     * (a line's details, typed and cleared again, are asked for on 提交); in 我审批的 its row opens it with its total, and
     * its president agrees to it; back in 我审批的 it is listed under 已审批.
     */
    @Test
    public void reimbursementIsFiled() throws Exception {
        Clubs.found(server, "13906000041", "书友会", "READING_UNION");
        AppHost host = open("13906000041", "书友会", SocietyMainPageActivity.class);
        AppHost.click(reach(host, R.id.tvReimburse));
        ReimbursementActivity form = host.runUntil(ReimbursementActivity.class, 10_000);
        host.type(R.id.ed_money, "12.5");
        host.type(R.id.ed_type, "Travel");
        host.type(R.id.ed_detail, "Bus tickets");
        host.type(R.id.ed_detail, ""); // cleared again: 提交 asks for it
        host.tap(R.id.right_text);
        assertEquals("请输入第1项费用明细", ShadowToast.getTextOfLatestToast());
        host.type(R.id.ed_detail, "Bus tickets");
        host.tap(R.id.addReimbures);
        View second = ((RecyclerView) form.findViewById(R.id.reimburRecyclerView)).getChildAt(1);
        type(host, AppHost.find(second, R.id.ed_money), "7.25");
        type(host, AppHost.find(second, R.id.ed_type), "Food");
        type(host, AppHost.find(second, R.id.ed_detail), "Snacks");
        View images = host.scrollTo((View) form.findViewById(R.id.llRootView).getParent(), R.id.imagesRecyclerView);
        CommunityJobsTest.pickDevicePhoto(host, ((RecyclerView) images).getChildAt(0)); // the add tile
        host.runUntil(ReimbursementActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.right_text);
        host.run(1_500);
        JsonObject filed = server.records("approvals").get(0);
        assertEquals("19.75", filed.get("total").getAsString());
        assertEquals("Snacks", filed.getAsJsonArray("reimbursementDetailVOList").get(1).getAsJsonObject().get("detail").getAsString());
        assertTrue(filed.get("images").toString().contains("/oss/"));
        host.runUntil(SocietyMainPageActivity.class, 10_000);
        AppHost.click(reach(host, R.id.rl_Approval));
        host.runUntil(ApprovedActivity.class, 10_000);
        host.tap(R.id.llMyApprove);
        host.runUntil(IApprovedActivity.class, 10_000);
        host.run(1_500);
        host.tapText("申请类型：报销申请");
        ReimbursementDetailActivity detail = host.runUntil(ReimbursementDetailActivity.class, 10_000);
        host.run(1_500);
        View total = host.scrollTo((View) detail.tvTotal.getParent().getParent(), R.id.tvTotal);
        assertEquals("总报金额(元): 19.75", ((TextView) total).getText().toString());
        host.tap(R.id.tv_agree);
        AppHost.click(detail.commentsPopup.getContentView().findViewById(R.id.tv_detail));
        host.run(1_500);
        assertEquals("PASS", server.records("approvals").get(0).get("approveStatusCode").getAsString());
        IApprovedActivity list = host.runUntil(IApprovedActivity.class, 10_000); // no loading box left over it
        host.tapText("已审批(1)");
        host.run(1_500);
        assertTrue(AppHost.findText(list.viewpager, "申请类型：报销申请") != null);
    }

    /**
     * I5: the affairs tab's 发布文章 writes an article with a good of the school, published as the club with its default
     * rail and tag; it is listed under the club page's 文化.
     */
    @Test
    public void clubArticleIsPublished() throws Exception {
        AppHost host = affairsOf("13906000051");
        AppHost.click(reach(host, R.id.tvPublishAct));
        EditArticleActivity editor = host.runUntil(EditArticleActivity.class, 10_000);
        host.type(R.id.et_title, "周五放映会通知");
        // the editor page's script reports what the user typed through its "RE" bridge
        ((RichEditor.Bridge) Shadows.shadowOf(editor.editor).getJavascriptInterface("RE")).onChange("Come along on Friday");
        host.run(500);
        host.tap(R.id.iv_insert_goods);
        host.runUntil(SearchPlantGoodsActivity.class, 10_000);
        host.run(1_500);
        host.tapText("Gel pen, pack of 3");
        host.runUntil(EditArticleActivity.class, 10_000);
        server.add("goods", JsonParser.parseString("{\"id\":\"90\",\"goodId\":\"90\",\"goodName\":\"Eraser\",\"goodTitle\":\"Eraser\",\"storeId\":\"899\"}").getAsJsonObject());
        host.tap(R.id.iv_insert_goods); // a second good, whose id "90" is part of the first's "902"
        host.runUntil(SearchPlantGoodsActivity.class, 10_000);
        host.run(1_500);
        host.tapText("Eraser");
        host.runUntil(EditArticleActivity.class, 10_000);
        host.tap(R.id.tv_publish);
        host.run(1_500);
        JsonObject article = server.records("trends").get(0);
        assertEquals("周五放映会通知", article.get("title").getAsString());
        assertEquals(editor.orgId, article.get("organizationId").getAsString());
        assertEquals("601", article.get("railId").getAsString());
        assertTrue(article.get("goodIds").toString().contains("902"));
        assertTrue(article.get("goodIds").toString().contains("\"90\""));
        host.runUntil(SocietyMainPageActivity.class, 10_000);
        host.tapText("文化");
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "周五放映会通知"));
    }

    /** I5: a store club's 文章管理 lists its published articles under 已发布 and none under 审批中; 写文章's settings offer the rails. (The app founds no store club: the server's endpoint does.) */
    @Test
    public void storeArticlesAreManaged() throws Exception {
        String token = ServerUsers.registerComplete(server, "13906000052");
        String orgId = team(token, "CAMPUS_STORE_UNION", "校园小店", "1");
        api(token, "article/articlePublish", "{\"title\":\"新学期文具上新\",\"organizationId\":\"" + orgId + "\",\"context\":\"<p>x</p>\"}");
        AppHost host = open("13906000052", "校园小店", SchoolStoreActivity.class);
        AppHost.click(reach(host, R.id.tvArticleMg)); // the header folds away under a finger
        host.runUntil(ArticleManagementActivity.class, 10_000);
        host.run(1_500);
        View page = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(page, "新学期文具上新"));
        host.tapText("审批中");
        host.run(1_500);
        assertTrue(!AppHost.shows(page, "新学期文具上新"));
        host.tap(R.id.right_text); // 写文章, then its settings offer the rails
        host.runUntil(EditArticleActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.tv_access);
        assertTrue(AppHost.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Recommended"));
    }

    /** I6: my command centre's 成员 lists its members; a member's data page takes that member out of the organisation. */
    @Test
    public void memberIsRemoved() throws Exception {
        String chief = user("13906000061", "Mia");
        String orgId = team(chief, "COMMEND_CENTER", "指挥部", "1");
        String member = user("13906000062", "Leo");
        api(member, "org/user/invUser?groupId=" + orgId, null);
        AppHost host = open("13906000061", "指挥部", CommandCenterActivity.class);
        host.tap(R.id.tv_member);
        host.runUntil(SocietyMemberActivity.class, 10_000);
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Mia"));
        host.tapText("Leo");
        host.runUntil(SocietyMemberDataActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.tv_move);
        host.run(1_500);
        assertTrue(joined(chief, orgId));
        assertTrue(!joined(member, orgId));
    }

    /**
     * I6: the president sets a member's name in the club and duty; the member's data page shows them back, and its 查看简历
     * scrolls through the résumé of their agreed application: phone, education and an entry without a photo.
     */
    @Test
    public void memberSettingsShowBack() throws Exception {
        String chief = user("13906000065", "Mia");
        String orgId = team(chief, "COMMEND_CENTER", "指挥部", "1");
        api(chief, "position/addPosition", "{\"orgId\":\"" + orgId + "\",\"positionName\":\"Treasurer\"}");
        String leo = user("13906000066", "Leo");
        api(leo, "org/user/invUser?groupId=" + orgId, null);
        String apply = api(leo, "orgUserApply/join", "{\"orgId\":\"" + orgId // as 完善信息's form files it, with an education
                + "\",\"majorName\":\"History\",\"educationExperienceList\":[{\"school\":\"Harbour College\"}],\"simpleIntroduceList\":[{\"startTime\":"
                + "\"2020.09.01\",\"endTime\":\"2021.06.30\",\"introduce\":\"Stage manager\",\"imgUrls\":[]}]}").getAsString(); // an entry without a photo
        api(chief, "approve/commonApprove", "{\"orgApplyId\":\"" + apply + "\"}");
        AppHost host = open("13906000065", "指挥部", CommandCenterActivity.class);
        host.tap(R.id.tv_member);
        host.runUntil(SocietyMemberActivity.class, 10_000);
        host.run(1_500);
        host.tapText("Leo");
        host.runUntil(SocietyMemberDataActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.right_text); // 设置
        host.runUntil(MemberSettingActivity.class, 10_000);
        host.run(1_500);
        host.type(R.id.et_name, "Leon");
        host.tap(R.id.ll_position_state);
        pickRow(ShadowDialog.getLatestDialog(), "Treasurer");
        host.tap(R.id.ll_member_state);
        pickRow(ShadowDialog.getLatestDialog(), "在职");
        host.tap(R.id.right_text); // 保存
        host.runUntil(SocietyMemberDataActivity.class, 10_000);
        host.run(1_500);
        View page = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(page, "Leon"));
        assertTrue(AppHost.shows(page, "Treasurer"));
        host.tap(R.id.ll_resume); // 查看简历: the résumé of the agreed application
        host.runUntil(MemberResumeDetailActivity.class, 10_000);
        host.run(1_500);
        View resume = host.top().getWindow().getDecorView();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR)); // 年届 reads the team's year as yearName(beginTime-endTime)
        assertTrue(host.scrollToText(resume, "13906000066") != null && host.scrollToText(resume, year + "(" + year + ".01.01-" + year + ".12.31)") != null
                && host.scrollToText(resume, "Harbour College") != null && host.scrollToText(resume, "Stage manager") != null);
    }

    /**
     * I6: on my own data page in my command centre, 转让会长 and a picked member hand the presidency to that member; then
     * 退出 takes me out of it, and 我的团队 no longer lists it.
     */
    @Test
    public void presidencyIsHandedOver() throws Exception {
        String orgId = team(user("13906000063", "Mia"), "COMMEND_CENTER", "指挥部", "1");
        String member = user("13906000064", "Leo");
        api(member, "org/user/invUser?groupId=" + orgId, null);
        AppHost host = open("13906000063", "指挥部", CommandCenterActivity.class);
        host.tap(R.id.tv_member);
        host.runUntil(SocietyMemberActivity.class, 10_000);
        host.run(1_500);
        host.tapText("Mia");
        host.runUntil(SocietyMemberDataActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.tv_transfer_position);
        host.runUntil(SocietyTransferMemberActivity.class, 10_000);
        host.run(1_500);
        host.tapText("Leo");
        host.tap(R.id.right_text);
        host.run(1_500);
        assertTrue(api(member, "org/getOrgDetail?orgId=" + orgId, null).getAsJsonObject().get("isChieff").getAsBoolean());
        host.tap(R.id.tv_quit_society); // 退出, as a member now
        host.runUntil(CommandCenterActivity.class, 10_000).onBackPressed();
        host.runUntil(MySocietyActivity.class, 10_000).onBackPressed();
        host.run(1_000);
        host.tapText("我的团队");
        host.runUntil(MySocietyActivity.class, 10_000);
        host.run(1_500);
        assertTrue(!AppHost.shows(host.top().getWindow().getDecorView(), "指挥部"));
    }

    /** I7: 组织架构's add menu creates a department of the club, shown on return to the structure and opened from it. */
    @Test
    public void departmentIsAdded() throws Exception {
        String orgId = team(ServerUsers.registerComplete(server, "13906000071"), "ORG_TYPE_UNION", "电影社", "1");
        AppHost host = open("13906000071", "电影社", ChargeSocietyActivity.class);
        host.tap(R.id.org_structure);
        SocietyArchitectureActivity structure = host.runUntil(SocietyArchitectureActivity.class, 10_000);
        host.run(1_000);
        host.tap(R.id.right_icon);
        AppHost.click(structure.bubbleDialog.findViewById(R.id.item));
        host.runUntil(ArchitectureAddActivity.class, 10_000);
        host.type(R.id.et_name, "Publicity");
        host.tap(R.id.iv_type);
        pickRow(ShadowDialog.getLatestDialog(), "部门");
        host.tap(R.id.right_text);
        JsonObject department = server.records("departments").get(0);
        assertEquals(orgId, department.get("orgId").getAsString());
        assertEquals("DEPARTMENT", department.get("departmentRange").getAsString());
        host.runUntil(SocietyArchitectureActivity.class, 10_000);
        host.run(1_500);
        host.tapText("Publicity");
        host.runUntil(ArchitectureDetailActivity.class, 10_000);
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Publicity"));
    }

    /**
     * I7: a department of people lists the members its 添加 puts in, and a member's row opens their data; a department
     * of departments lists the sub-department its 添加 creates, with one of those members in charge and a duty.
     */
    @Test
    public void departmentMembersAndSubDepartments() throws Exception {
        String chief = user("13906000072", "Mia");
        String orgId = team(chief, "ORG_TYPE_UNION", "电影社", "1");
        api(user("13906000073", "Leo"), "org/user/invUser?groupId=" + orgId, null);
        api(user("13906000074", "Amy"), "org/user/invUser?groupId=" + orgId, null);
        api(chief, "position/addPosition", "{\"orgId\":\"" + orgId + "\",\"positionName\":\"Head\"}");
        for (String range : new String[] {"PERSON", "DEPARTMENT"}) { // as 组织架构's add menu makes them (个人, 部门)
            api(chief, "organizationDepartment/addDepartment", "{\"orgId\":\"" + orgId + "\",\"departmentName\":\""
                    + (range.equals("PERSON") ? "Officers" : "Publicity") + "\",\"departmentRange\":\"" + range + "\"}");
        }
        AppHost host = open("13906000072", "电影社", ChargeSocietyActivity.class);
        host.tap(R.id.org_structure);
        host.runUntil(SocietyArchitectureActivity.class, 10_000);
        host.run(1_500);
        host.tapText("Officers");
        add(host);
        choose(host, ChooseMemberActivity.class, "Leo", ArchitectureDetailActivity.class);
        host.tapText("Leo");
        host.runUntil(SocietyMemberDataActivity.class, 10_000);
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Leo"));
        host.top().onBackPressed();
        host.runUntil(ArchitectureDetailActivity.class, 10_000).onBackPressed();
        host.runUntil(SocietyArchitectureActivity.class, 10_000);
        host.run(1_000);
        host.tapText("Publicity");
        add(host);
        host.runUntil(AddDepartmentActivity.class, 10_000);
        host.run(1_000);
        host.type(R.id.et_department_name, "Posters");
        host.tap(R.id.iv_in_charge);
        choose(host, ChooseMemberActivity.class, "Leo", AddDepartmentActivity.class); // members in a department may take charge
        host.tap(R.id.iv_duty);
        pickRow(ShadowDialog.getLatestDialog(), "Head");
        host.tap(R.id.tv_complete);
        ArchitectureDetailActivity publicity = host.runUntil(ArchitectureDetailActivity.class, 10_000);
        host.run(1_500);
        View page = publicity.getWindow().getDecorView();
        assertTrue(AppHost.shows(page, "Publicity") && AppHost.shows(page, "Posters"));
        assertTrue(server.records("departments").stream().anyMatch(d -> d.get("departmentName").getAsString().equals("Posters")
                && d.get("parentId").getAsString().equals(publicity.departmentId)));
        host.tapText("Posters"); // the sub-department: its head, and a member its 添加 puts in
        DepartmentDetailActivity posters = host.runUntil(DepartmentDetailActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.right_icon);
        AppHost.click(posters.bubbleDialog.findViewById(R.id.item));
        choose(host, ChooseMemberListActivity.class, "Amy", DepartmentDetailActivity.class);
        assertTrue(AppHost.shows(posters.getWindow().getDecorView(), "Leo"));
        host.tapText("Amy");
        host.runUntil(SocietyMemberDataActivity.class, 10_000);
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "Amy"));
    }

    /** On a department's page (opened from its row): the more icon, then 添加. */
    static void add(AppHost host) {
        ArchitectureDetailActivity department = host.runUntil(ArchitectureDetailActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.right_icon);
        AppHost.click(department.popupDialog.findViewById(R.id.item));
    }

    /** On the member chooser that opens, taps the member and 完成; returns the page it goes back to. */
    static <T extends Activity> T choose(AppHost host, Class<? extends Activity> chooser, String member, Class<T> back) {
        host.runUntil(chooser, 10_000);
        host.run(1_500);
        host.tapText(member);
        host.tap(R.id.right_text); // 完成
        T page = host.runUntil(back, 10_000);
        host.run(1_500);
        return page;
    }

    /**
     * I8: 职务's add menu names a duty with a permission; the duty and its grant are stored and listed. The grant counts
     * for the duty's holders in its club only, and goes with the duty.
     */
    @Test
    public void dutyIsAdded() throws Exception {
        String chief = ServerUsers.registerComplete(server, "13906000081");
        String orgId = team(chief, "ORG_TYPE_UNION", "电影社", "1");
        AppHost host = open("13906000081", "电影社", ChargeSocietyActivity.class);
        host.tap(R.id.org_position);
        DutyListActivity duties = host.runUntil(DutyListActivity.class, 10_000);
        host.run(1_000);
        host.tap(R.id.right_icon);
        AppHost.click(duties.popupDialog.findViewById(R.id.item));
        AddDutyActivity add = host.runUntil(AddDutyActivity.class, 10_000);
        host.run(1_000);
        host.type(R.id.et_duty_name, "Treasurer");
        View row = AppHost.findText(add.getWindow().getDecorView(), "审批");
        touch(AppHost.find((View) row.getParent(), R.id.switchButton));
        host.run(1_000); // the switch reports its new state when its animation ends
        host.tap(R.id.right_text);
        host.runUntil(DutyListActivity.class, 10_000);
        host.run(1_500);
        JsonObject duty = server.records("positions").get(0);
        assertEquals(orgId, duty.get("orgId").getAsString());
        assertEquals("Treasurer", duty.get("positionName").getAsString());
        JsonObject grant = server.records("grants").get(0);
        assertEquals(duty.get("id").getAsString(), grant.get("targetId").getAsString());
        assertEquals("Audit", grant.get("type").getAsString());
        assertTrue(AppHost.shows(duties.getWindow().getDecorView(), "Treasurer"));
        // a member holding the duty may decide requests in this club, not in another one he is in
        String member = ServerUsers.registerComplete(server, "13906000082");
        String other = team(chief, "ORG_TYPE_UNION", "话剧社", "1");
        for (String club : new String[] {orgId, other}) {
            api(member, "org/user/invUser?groupId=" + club, null);
        }
        String memberId = id(member);
        JsonObject membership = server.records("members").stream().filter(m -> m.get("orgId").getAsString().equals(orgId)
                && m.get("userId").getAsString().equals(memberId)).findFirst().get();
        api(chief, "org/user/set/up", "{\"orgUserId\":\"" + membership.get("id").getAsString() + "\",\"positionId\":\""
                + duty.get("id").getAsString() + "\"}");
        assertTrue(may(member, orgId, "Audit"));
        assertTrue(!may(member, other, "Audit"));
        assertTrue(!may(member, orgId, "Add_Position"));
        api(chief, "position/delPosition", "{\"positionId\":\"" + duty.get("id").getAsString() + "\"}");
        assertTrue(!may(member, orgId, "Audit"));
    }

    /** I9: a club I lead of the 社务 kind opens as my president workspace, with the club from the server and its affairs. */
    @Test
    public void presidentWorkspaceShowsClub() throws Exception {
        team(ServerUsers.registerComplete(server, "13906000091"), "ORG_TYPE_UNION", "电影社", "1");
        View page = open("13906000091", "电影社", ChargeSocietyActivity.class).top().getWindow().getDecorView();
        assertTrue(AppHost.shows(page, "电影社"));
        assertTrue(AppHost.findText(page, "组织架构") != null && AppHost.findText(page, "职务") != null);
    }

    /** I10: a school team opens as its battalion page; its 学校 entry opens the form of a school not filled in yet, which the leader fills in with a logo and saves. */
    @Test
    public void battalionShowsItsSchool() throws Exception {
        team(ServerUsers.registerComplete(server, "13906000101"), "CAMPUS_SERVICE_UNION", "理工校队", "2");
        AppHost host = open("13906000101", "理工校队", SchoolBattalionActivity.class);
        host.tap(R.id.tv_school);
        CreateSchoolActivity school = host.runUntil(CreateSchoolActivity.class, 10_000);
        host.run(1_000);
        View page = school.getWindow().getDecorView();
        assertEquals("Sample Institute of Technology", ((TextView) AppHost.find(page, R.id.tvSchoolName)).getText().toString());
        assertTrue(AppHost.find(page, R.id.tv_hint) != null);
        CommunityJobsTest.pickDevicePhoto(host, AppHost.find(page, R.id.ivLogo));
        host.runUntil(CreateSchoolActivity.class, 10_000);
        host.run(1_500);
        tapText(ShadowDialog.getLatestDialog(), "本科"); // picking a logo asks for the school's education levels
        host.run(500);
        host.tap(R.id.right_text); // 完成
        host.run(1_500);
        JsonObject filled = server.records("universities").stream().filter(u -> u.get("id").getAsString().equals("2")).findFirst().get();
        assertEquals("[\"UNDERGRADUATE\"]", filled.get("qualification").toString());
        assertTrue(filled.get("logo").getAsString().contains("/oss/"));
    }

    /**
     * I10: the school team's 审核 lists the founding requests of clubs at its school, not another school's; a decided
     * request opens as decided; 推广 counts the team's own members. (Other school teams here sit at school 2: a newer
     * school team at school 1 would take over the founding requests that Clubs.found has its leader decide.)
     */
    @Test
    public void schoolTeamApprovalsAndResultsAreItsOwn() throws Exception {
        String leader = Clubs.schoolTeamLeader(server, "1");
        Clubs.found(server, "13906000102", "话剧社", "ASS_UNION");
        team(ServerUsers.registerComplete(server, "13906000103"), "CAMPUS_SERVICE_UNION", "海湾校队", "2");
        AppHost host = open(leader, "校队1", SchoolBattalionActivity.class);
        host.tap(R.id.tv_verify);
        host.runUntil(SchoolApprovedActivity.class, 10_000);
        host.run(1_500);
        View list = host.top().getWindow().getDecorView();
        assertTrue(!AppHost.shows(list, "海湾校队"));
        host.tapText("话剧社"); // agreed to by the leader as it was founded
        host.runUntil(SchoolApprovedDetailActivity.class, 10_000);
        View detail = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(detail, "已同意"));
        assertTrue(AppHost.find(detail, R.id.tv_agree) == null);
        host.top().onBackPressed();
        host.runUntil(SchoolApprovedActivity.class, 10_000).onBackPressed();
        host.runUntil(SchoolBattalionActivity.class, 10_000);
        AppHost.click(reach(host, R.id.tv_popularize));
        host.runUntil(PopularizeAchieveActivity.class, 10_000);
        host.run(1_500);
        host.tapText("校队");
        assertEquals("1", ((TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.tv_cumulative)).getText().toString());
    }

    /**
     * I11: my command centre's 业绩 lists the approved school teams only, each with its own school; a team's row opens its
     * merits; my provincial team opens as its dashboard.
     */
    @Test
    public void commandCentreListsSchoolTeams() throws Exception {
        String token = ServerUsers.registerComplete(server, "13906000111");
        team(token, "CAMPUS_SERVICE_UNION", "南岸校队", "2"); // a team of another school than its founder's
        team(token, "CAMPUS_SERVICE_UNION", "海港校队", "2");
        api(token, "org/applyOpenOrg", "{\"orgName\":\"新校队\",\"schoolId\":\"2\",\"orgType\":\"CAMPUS_SERVICE_UNION\"}");
        team(token, "PROVINCE_UNION", "北方省队", "1");
        team(token, "COMMEND_CENTER", "指挥部", "1");
        AppHost host = open("13906000111", "指挥部", CommandCenterActivity.class);
        AppHost.click(reach(host, R.id.tv_performance));
        host.runUntil(AchievementSchoolListActivity.class, 10_000);
        host.run(1_000);
        View list = host.top().getWindow().getDecorView();
        assertTrue(AppHost.shows(list, "南岸校队") && AppHost.shows(list, "海港校队"));
        assertTrue(!AppHost.shows(list, "新校队"));
        assertTrue(AppHost.shows(list, "Sample Institute of Technology"));
        host.tapText("南岸校队");
        host.runUntil(AchievementDetailActivity.class, 10_000);
        host.run(1_000);
        assertEquals("1", ((TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.tv_cumulative)).getText().toString());
        host.top().onBackPressed();
        host.runUntil(AchievementSchoolListActivity.class, 10_000).onBackPressed();
        host.runUntil(CommandCenterActivity.class, 10_000).onBackPressed();
        host.runUntil(MySocietyActivity.class, 10_000);
        host.tapText("北方省队");
        host.runUntil(ProvincialTeamActivity.class, 10_000);
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().getWindow().getDecorView(), "北方省队"));
    }

    /** The data of a GET (json null) or a POST of JSON at the server stand-in, asked with the user's token. */
    static JsonElement api(String token, String path, String json) throws Exception {
        return ServerUsers.api(server, token, path, json);
    }

    /** A club (社团联合会) of the phone's user at school 1, founded through the app and agreed to by its school team's leader. */
    static String club(String phone, String name) throws Exception {
        return Clubs.found(server, phone, name, "ASS_UNION");
    }

    /** A team of a type that the app founds nowhere (school teams and the levels above them), filed at the server. */
    static String team(String token, String type, String name, String schoolId) throws Exception {
        return Clubs.foundAtServer(server, token, name, type, schoolId);
    }

    /** A user signed up under their own name, as an earlier session of the app saves it. */
    static String user(String phone, String name) throws Exception {
        String token = ServerUsers.registerComplete(server, phone);
        api(token, "user/savePersonalData", "{\"nickName\":\"" + name + "\"}");
        return token;
    }

    static String id(String token) throws Exception {
        return api(token, "user/userInfo", null).getAsJsonObject().get("id").getAsString();
    }

    /** Whether the server grants the token's user the resource in the club, as the app's checks ask it. */
    static boolean may(String token, String orgId, String resource) throws Exception {
        return api(token, "positionPriority/checkOrgMemberResource?resourceCode=" + resource + "&orgId=" + orgId
                + "&memberId=" + id(token), null).getAsJsonObject().get("attackGoal").getAsBoolean();
    }

    /** Logs in and opens the club from the Chat tab's 我的团队 (its card goes through SocietyUtils, which picks the screen by the club's type). */
    static AppHost open(String phone, String name, Class<? extends Activity> screen) {
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.tab_chat);
        host.run(1_000);
        host.tapText("我的团队");
        host.runUntil(MySocietyActivity.class, 10_000);
        host.run(1_500);
        host.tapText(name);
        host.runUntil(screen, 10_000);
        host.run(2_000);
        return host;
    }

    /** The affairs tab of a new club of the phone's user. */
    static AppHost affairsOf(String phone) throws Exception {
        club(phone, "电影社");
        return open(phone, "电影社", SocietyMainPageActivity.class);
    }

    /**
     * Drags the screen up with a finger until the view with the id shows: a header that folds away (a club's or a
     * store's) first, then the scrolling page that holds the view.
     */
    static View reach(AppHost host, int id) {
        fold(host);
        View scroller = host.top().findViewById(id);
        while (scroller != null && !(scroller instanceof ScrollView || scroller instanceof NestedScrollView)) {
            scroller = scroller.getParent() instanceof View ? (View) scroller.getParent() : null;
        }
        View view = scroller != null ? host.scrollTo(scroller, id) : AppHost.find(host.top().getWindow().getDecorView(), id);
        assertTrue("no shown view " + host.app.getResources().getResourceEntryName(id), view != null);
        return view;
    }

    /** Drags the folding header of a club's or a store's page up with a finger: it folds under its toolbar. */
    static void fold(AppHost host) {
        View page = host.top().getWindow().getDecorView();
        for (int id : new int[] {R.id.appbarLayout, R.id.appbars}) {
            View header = AppHost.find(page, id);
            if (header != null && header.getParent() instanceof CoordinatorLayout) {
                ProfileJobsTest.drag(host, header, -800);
                host.run(500);
            }
        }
    }

    /** Types text into a field of a list's row, as a user would. */
    static void type(AppHost host, View field, String text) {
        assertTrue(field != null && AppHost.onScreen(field));
        field.requestFocus();
        ((TextView) field).setText(text);
        host.run(100);
    }

    /** A finger's tap on a view that reads its touches itself (a switch): down and up on its corner. */
    static void touch(View view) {
        assertTrue(view.isShown() && view.isEnabled());
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Whether the token's user is a member of the club, as the server tells it. */
    static boolean joined(String token, String orgId) throws Exception {
        return api(token, "org/getOrgDetail?orgId=" + orgId, null).getAsJsonObject().get("isJoin").getAsBoolean();
    }

    /** Picks the row of the dialog's list that shows the text. */
    static void pickRow(Dialog dialog, String text) {
        View row = AppHost.findText(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, row != null);
        ListView list = dialog.findViewById(R.id.list);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, position);
    }

    static void tapText(Dialog dialog, String text) {
        View view = AppHost.findText(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        AppHost.click(view);
    }
}
