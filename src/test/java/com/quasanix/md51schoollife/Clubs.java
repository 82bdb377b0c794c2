package com.quasanix.md51schoollife;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;
import com.quasanix.stubserver.ApiServer;
import com.quasanix.work.school.SchoolApprovedActivity;
import com.quasanix.work.school.SchoolApprovedDetailActivity;
import com.quasanix.work.school.battalion.SchoolBattalionActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: clubs as the app founds them. The founder files the request on 创建团队 (Mine → 事务), and the
 * request's approver, the leader of the school team of the club's school, agrees to it on the team's 审核 screen.
 * Each person uses the app on their own phone: between them the app starts as on a new device.
 */
public class Clubs {
    /** The platform operator (reference-data.json, config operatorMobile): decides what no team in the app decides. */
    public static final String OPERATOR = "10000000000";

    /** The row of each type that the app's 团队类型 step offers with the plain chain (type, month, level, name, applicant, phone, school). */
    private static final Map<String, Integer> OFFERED = Map.of("ORG_UNION", R.id.tvOrg, "ROOMMATE", R.id.tRoom,
            "SMALL_TEAM", R.id.tvTeam, "GAME_UNION", R.id.tvGame, "PROFESSIONAL_UNION", R.id.tvProfessional,
            "READING_UNION", R.id.tvReading, "ASS_UNION", R.id.tvAss, "COLLEGE_STU_UNION", R.id.tvCollegeStu,
            "STU_UNION", R.id.tvStu, "ORG_NEWS", R.id.tvNews);

    /**
     * A club of the type on school 1 (its East Campus, 12), founded by the user with this phone and opened by its approver;
     * answers its id. Types the app offers are founded through the app from the main screen and agreed to on the
     * school team's 审核 screen (the school's team is founded first if it has none).
     */
    public static String found(ApiServer server, String phone, String name, String type) throws IOException {
        if (name.length() > 15) {
            throw new IllegalArgumentException("the name step takes up to 15 characters: " + name);
        }
        String token = ServerUsers.registerComplete(server, phone);
        if (!OFFERED.containsKey(type)) {
            return foundAtServer(server, token, name, type, "1");
        }
        String leader = schoolTeamLeader(server, "1");
        AppHost host = AppHost.loginToMain(server, phone);
        fileRequest(host, name, type, phone);
        nextPhone(host.app);
        approve(server, leader, name);
        nextPhone(host.app);
        for (JsonElement group : ServerUsers.api(server, token, "org/getMyOrg?type=JOIN", null).getAsJsonArray()) {
            for (JsonElement org : group.getAsJsonObject().getAsJsonArray("orgList")) {
                if (org.getAsJsonObject().get("orgName").getAsString().equals(name)) {
                    return org.getAsJsonObject().get("id").getAsString();
                }
            }
        }
        throw new AssertionError("the club " + name + " did not open");
    }

    /**
     * The app offers these types (school teams and the levels above them) nowhere: the request is filed at the
     * server, and the platform operator decides it, as the back office does, which has no screen in the app.
     */
    public static String foundAtServer(ApiServer server, String token, String name, String type, String schoolId) throws IOException {
        String orgId = ServerUsers.api(server, token, "org/applyOpenOrg", "{\"orgName\":\"" + name + "\",\"orgType\":\""
                + type + "\",\"schoolId\":\"" + schoolId + "\",\"campusId\":\"" + schoolId + "1\"}").getAsString();
        ServerUsers.api(server, ServerUsers.registerComplete(server, OPERATOR), "approve/commonApprove",
                "{\"approveObjId\":\"" + orgId + "\",\"approveTypeCode\":\"ORG_OPEN\"}");
        return orgId;
    }

    /** The phone of the leader of the school's team (校队), which is founded at the server if the school has none. */
    public static String schoolTeamLeader(ApiServer server, String schoolId) throws IOException {
        String phone = "1399990000" + schoolId;
        String token = ServerUsers.registerComplete(server, phone);
        if (ServerUsers.api(server, token, "org/getSteamList?schoolId=" + schoolId, null).getAsJsonObject()
                .get("total").getAsInt() == 0) {
            foundAtServer(server, token, "校队" + schoolId, "CAMPUS_SERVICE_UNION", schoolId);
        }
        return phone;
    }

    /** From the main screen: Mine → 事务 → 创建团队, each step of the chain, a logo from the device, then 申请创建. */
    static void fileRequest(AppHost host, String name, String type, String phone) throws IOException {
        host.tap(R.id.tab_mine);
        host.run(1_000);
        ProfileJobsTest.mineTab(host, "事务");
        host.tap(R.id.tv_create_group);
        popup(host); // the chain opens with 团队类型, its rows scrolled to the type
        AppHost.click(host.scrollTo((View) host.top().findViewById(R.id.tvOrg).getParent(), OFFERED.get(type)));
        host.run(100);
        popup(host); // 成立时间: this month
        host.tap(R.id.tv_next);
        popup(host);
        if (AppHost.find(host.top().getWindow().getDecorView(), R.id.tvSchoolLevel) != null) {
            host.tap(R.id.tvSchoolLevel); // 级别: 校级
            popup(host);
        }
        next(host, name); // 团队名称
        next(host, "Applicant"); // 申请人姓名
        next(host, phone); // 联系方式
        host.type(R.id.et_search, "East Campus"); // 院校: school 1, its East Campus
        host.run(1_500);
        AppHost.tapText(host.top().getWindow().getDecorView(), "Example University（East Campus）");
        host.runUntil(CreateSocietyActivity.class, 10_000);
        CommunityJobsTest.pickDevicePhoto(host, R.id.ivLogo);
        host.tap(R.id.tvCreateSociety);
        CommunityJobsTest.tapDialog("确认");
        host.run(1_500);
    }

    /** A text step of the chain: the text typed, then 下一步. */
    private static void next(AppHost host, String text) {
        host.type(R.id.tv_content, text);
        host.tap(R.id.tv_next);
        popup(host);
    }

    /** The chain's next step, shown in a new popup. */
    private static void popup(AppHost host) {
        host.run(300);
        host.runUntil(PopupActivity.class, 10_000);
        host.run(300);
    }

    /** The leader opens the school team from Chat → 我的团队, its 审核, the club's request, and agrees to it. */
    static void approve(ApiServer server, String leader, String name) {
        AppHost host = AppHost.loginToMain(server, leader);
        host.tap(R.id.tab_chat);
        host.run(1_000);
        AppHost.tapText(host.top().getWindow().getDecorView(), "我的团队");
        host.runUntil(MySocietyActivity.class, 10_000);
        host.run(1_500);
        AppHost.tapText(host.top().getWindow().getDecorView(), "校队1");
        host.runUntil(SchoolBattalionActivity.class, 10_000);
        host.run(1_500);
        host.tap(R.id.tv_verify);
        host.runUntil(SchoolApprovedActivity.class, 10_000);
        host.run(1_500);
        RecyclerView requests = host.top().findViewById(R.id.rv_approved);
        for (int swipes = 0; swipes < 20 && AppHost.findText(requests, name) == null; swipes++) {
            requests.scrollBy(0, requests.getHeight() / 2); // a finger swipes the list up
            host.run(300);
        }
        AppHost.tapText(requests, name);
        SchoolApprovedDetailActivity detail = host.runUntil(SchoolApprovedDetailActivity.class, 10_000);
        host.tap(R.id.tv_agree);
        AppHost.click(SchoolApprovedDetailActivity.getCommentsPopup(detail).getContentView().findViewById(R.id.tv_detail));
        host.run(1_500);
    }

    /**
     * The next person's phone: the app's activities end, and its stored state (the preferences that hold the
     * session and the guides already seen) starts empty, as on a device where the app was just installed.
     */
    static void nextPhone(Application app) {
        AppHost.endTest();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // starts made by the last session's screens as they closed
        }
        File prefs = new File(app.getApplicationInfo().dataDir, "shared_prefs");
        String[] files = prefs.list();
        for (int i = 0; files != null && i < files.length; i++) {
            app.getSharedPreferences(files[i].replaceFirst("\\.xml$", ""), 0).edit().clear().commit();
        }
        ShadowDialog.reset();
    }
}
