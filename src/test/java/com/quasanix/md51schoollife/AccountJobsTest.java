package com.quasanix.md51schoollife;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.modules.WebFragment;
import com.quasanix.md51schoollife.modules.login.ui.activity.CompleteInfoActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginInvalidActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.NewComerRecommendActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyInviteCodeActivity;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs (A7, A8, A9, D2, D3, D7), run from login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServerTest {
    static String userId(String token) throws Exception {
        return ServerUsers.api(server, token, "user/userInfo", null).getAsJsonObject().get("id").getAsString();
    }

    static JsonObject user(String id) {
        return server.records("users").stream().filter(u -> id.equals(u.get("id").getAsString())).findFirst().get();
    }

    /**
     * D2: Mine → edit my info; a category's second tag picked on the tag page (the add cell, below the page's edge) and
     * saved shows back among my tags; the new nickname saved is stored by the server; of three photos added to the photo
     * wall, one deleted before saving, two show when the editor opens again, the second at the price picked on its price
     * sheet (1校贝, the row after 免费), which the server stores.
     */
    @Test
    public void editMyProfile() throws Exception {
        AppHost host = ProfileJobsTest.mine("13901000201");
        host.tap(R.id.tvEditInfo);
        host.runUntil(MyInfoActivity.class, 5_000);
        host.run(1_000);
        View page = ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        AppHost.click(host.scrollToText(page, "+ 添加标签"));
        host.runUntil(PersonalTagActivity.class, 5_000);
        host.run(1_000);
        host.tapText("Football");
        host.tap(R.id.right_text);
        host.runUntil(MyInfoActivity.class, 5_000);
        host.run(1_000);
        assertTrue(AppHost.shows(AppHost.find(host.top().getWindow().getDecorView(), R.id.rvTag), "Football"));
        ProfileJobsTest.drag(host, page, 2_000); // back to the page's top
        host.type(R.id.etNickname, "Renamed");
        for (int added = 0; added < 3; added++) { // three device photos (one kept must stay free), each from the add tile
            CommunityJobsTest.pickDevicePhoto(host, host.scrollTo(page, R.id.rl_add));
            host.run(1_500);
        }
        host.tap(R.id.iv_delete); // the first photo's delete mark
        AppHost.click(((ViewGroup) AppHost.find(page, R.id.rvPhotoWall)).getChildAt(1).findViewById(R.id.iv_pic));
        host.run(500);
        View viewer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.tapText(viewer, "免费"); // the second photo's price sheet opens on the editor's window, below the viewer
        AppHost.back(viewer);
        host.run(500);
        CommunityJobsTest.nextRow(host, CommunityJobsTest.years(host.top().getWindow().getDecorView())); // 免费 → 1校贝
        host.tapText("确认");
        ProfileJobsTest.drag(host, page, 2_000);
        host.tap(R.id.right_text);
        host.run(1_500);
        assertEquals("Renamed", user(UserManager.getUserInfo().getId()).get("nickName").getAsString());
        assertEquals(1, user(UserManager.getUserInfo().getId()).getAsJsonArray("photoWalls").get(1).getAsJsonObject()
                .get("priceShell").getAsInt());
        host.tap(R.id.tvEditInfo);
        host.runUntil(MyInfoActivity.class, 5_000);
        host.run(1_000);
        page = ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("", ((TextView) host.scrollTo(page, R.id.etHeight)).getText().toString()); // saved empty, reads empty (not -1)
        assertEquals(3, ((ViewGroup) host.scrollTo(page, R.id.rvPhotoWall)).getChildCount()); // the photos left, and the add tile
    }

    /**
     * D3: Mine → fans → a fan's page, dragged up, its 解密 tab shows the hometown and tag the server has for them; their
     * weight stays locked while mine is not filled in, its 解锁 asks me to fill in mine, and once 去完善 has saved my
     * weight, it reads 70 KG.
     */
    @Test
    public void decodeOthersInfo() throws Exception {
        String other = ServerUsers.registerComplete(server, "13901000302");
        ServerUsers.api(server, other, "user/savePersonalData", "{\"hometown\":\"Hangzhou\",\"weight\":\"70\",\"tagIds\":[\"22\"]}");
        AppHost host = ProfileJobsTest.mine("13901000301");
        ServerUsers.api(server, UserManager.getToken(), "user/savePersonalData", "{\"hometown\":\"Suzhou\"}");
        ProfileJobsTest.follow(other, UserManager.getUserInfo().getId());
        ProfileJobsTest.fanPage(host);
        ProfileJobsTest.drag(host, AppHost.find(host.top().getWindow().getDecorView(), R.id.tvUsername), -800);
        AppHost.click((View) AppHost.findText(host.top().findViewById(R.id.tb_mine), "解密").getParent());
        host.run(1_500);
        View rows = AppHost.find(host.top().getWindow().getDecorView(), R.id.rvDecode);
        assertTrue(AppHost.shows(rows, "Hangzhou") && !AppHost.shows(rows, "70 KG"));
        assertTrue(AppHost.shows(AppHost.find(host.top().getWindow().getDecorView(), R.id.rvTag), "Drawing"));
        AppHost.click(AppHost.find((View) AppHost.findText(rows, "体重").getParent(), R.id.rl_unlock));
        host.run(500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.shows(dialog, "完善自己的体重信息就可以解密他的体重"));
        AppHost.tapText(dialog, "去完善");
        View page = ((ViewGroup) host.runUntil(MyInfoActivity.class, 5_000).findViewById(android.R.id.content)).getChildAt(0);
        host.run(1_000);
        host.scrollTo(page, R.id.etWeight);
        host.type(R.id.etWeight, "60");
        ProfileJobsTest.drag(host, page, 2_000);
        host.tap(R.id.right_text);
        host.run(1_500);
        assertTrue(AppHost.shows(AppHost.find(host.top().getWindow().getDecorView(), R.id.rvDecode), "70 KG"));
    }

    /**
     * D3 (D1): a fan's priced photo, paid with shells from the pay button on it: refused while my shells are short, then
     * spent and recorded; the photo is mine to see.
     */
    @Test
    public void photoWallSpendsShells() throws Exception {
        String other = ServerUsers.registerComplete(server, "13901000312");
        ServerUsers.api(server, other, "user/savePersonalData", "{\"photoWalls\":[{\"photoUrl\":\"http://127.0.0.1/a.png\","
                + "\"sequence\":1,\"priceShell\":0},{\"photoUrl\":\"http://127.0.0.1/b.png\",\"sequence\":2,\"priceShell\":20}]}");
        AppHost host = ProfileJobsTest.mine("13901000311");
        String me = UserManager.getUserInfo().getId();
        server.add("shellRecords", ProfileJobsTest.shellRecord(me, 15, "每日签到"));
        ProfileJobsTest.follow(other, me);
        ProfileJobsTest.fanPage(host);
        tapPhoto(host, 1);
        View viewer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pay(host, viewer);
        assertEquals("not enough shells", ShadowToast.getTextOfLatestToast());
        server.add("shellRecords", ProfileJobsTest.shellRecord(me, 10, "邀请好友"));
        pay(host, viewer);
        assertNull(AppHost.findText(viewer, "20校贝"));
        assertEquals(1, server.records("decrypts").size());
        assertEquals("5", ServerUsers.api(server, UserManager.getToken(), "shellDetails/getMyShellDetailsInfo", null)
                .getAsJsonObject().get("shellNumber").getAsString());
    }

    /** Waits while the photo wall banner turns by itself to the photo at this index, then taps it. */
    static void tapPhoto(AppHost host, int index) {
        Banner<?, ?> banner = (Banner<?, ?>) AppHost.find(host.top().getWindow().getDecorView(), R.id.photoWallBanner);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && banner.getAdapter().getRealPosition(banner.getCurrentItem()) != index; ) {
            host.run(200);
        }
        host.run(1_000);
        ViewGroup pages = (ViewGroup) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                AppHost.click(pages.getChildAt(i));
            }
        }
        host.run(500);
    }

    /** Taps the viewer's pay button (its price), then 确定 in the pay dialog. */
    static void pay(AppHost host, View viewer) {
        AppHost.click(AppHost.findText(viewer, "20校贝"));
        host.run(300);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        host.run(1_500);
    }

    /** D7: Mine → affairs → invite opens my invite page keyed by my server id. */
    @Test
    public void myInviteCode() throws Exception {
        AppHost host = ProfileJobsTest.affairs("13901000701");
        host.tap(R.id.tv_change_part);
        host.runUntil(MyInviteCodeActivity.class, 5_000);
        host.run(1_000);
        WebView web = ((WebFragment) ((MyInviteCodeActivity) host.top()).fragments.get(0)).webView;
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("userId=" + UserManager.getUserInfo().getId()));
    }

    /** A9: once the server no longer knows the session, the next request leads to the re-login notice, then login. */
    @Test
    public void expiredSessionReLogin() throws Exception {
        AppHost host = ProfileJobsTest.mine("13901000901");
        UserManager.saveToken("expired-session");
        host.tap(R.id.tab_home);
        host.tap(R.id.tab_mine);
        host.runUntil(LoginInvalidActivity.class, 5_000);
        host.tap(R.id.btn_login);
        host.runUntil(LoginActivity.class, 5_000);
        assertFalse(UserManager.isLogin());
    }

    /** Waits for the list, taps its first row, lets the screen react. */
    static void row(AppHost host, int list) {
        host.run(1_000);
        AppHost.click(((ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), list)).getChildAt(0));
        host.run(500);
    }

    /**
     * A7, A8: a phone the server doesn't know logs in, fills the profile form, picks and crops an avatar from the device's
     * photos, and the server stores it all; then the newcomer page follows a recommended student.
     */
    @Test
    public void newUserCompletesProfile() throws Exception {
        String pick = ServerUsers.registerComplete(server, "13909000702");
        ServerUsers.api(server, pick, "user/savePersonalData", "{\"nickName\":\"Pick Me\"}");
        AppHost host = AppHost.login(server, "13909000701");
        host.runUntil(CompleteInfoActivity.class, 10_000);
        host.tap(R.id.ll_man_layout);
        host.type(R.id.tvNickname, "Newbie");
        View form = (View) AppHost.find(host.top().getWindow().getDecorView(), R.id.tvNickname).getParent().getParent();
        host.scrollTo(form, R.id.tvHometown); // the form's last field, below the page's edge
        host.tap(R.id.tvHometown);
        for (int level = 0; level < 3; level++) {
            row(host, R.id.rv_city);
        }
        host.tap(R.id.tvNext1);
        host.tap(R.id.tvSchoolAndMajor);
        host.type(R.id.et_search, "Example");
        row(host, R.id.rv_result);
        row(host, R.id.rv_result);
        host.tap(R.id.tvOne);
        host.tap(R.id.tvNext2);
        CommunityJobsTest.putDevicePhoto(host, "me.png");
        host.tap(R.id.rl_photo_bg);
        host.run(1_000);
        AppHost.click(picker(host, 1).getChildAt(1)); // the grid: the photo after the camera cell
        host.run(500);
        AppHost.click(picker(host, 0).getChildAt(2)); // the crop page: 完成
        host.run(1_500);
        host.tap(R.id.tvComplete);
        host.run(1_500);
        JsonObject me = ServerUsers.api(server, UserManager.getToken(), "user/userInfo", null).getAsJsonObject();
        assertEquals("Newbie Central District Example University Computer Science 2020", Stream.of("nickName", "countyName",
                "schoolName", "specialityName", "enterSchoolTime").map(k -> me.get(k).getAsString()).collect(Collectors.joining(" ")));
        assertFalse(me.get("shortcut").getAsString().isEmpty());
        host.runUntil(NewComerRecommendActivity.class, 5_000);
        host.run(1_000);
        View list = AppHost.find(host.top().getWindow().getDecorView(), R.id.rv_person);
        View row = AppHost.findText(list, "Pick Me");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        AppHost.click(AppHost.find(row, R.id.tv_attention));
        host.run(1_000);
        List<String> followed = server.records("follows").stream().filter(f -> me.get("id").getAsString().equals(f.get("ownerId").getAsString()))
                .map(f -> f.get("targetId").getAsString()).collect(Collectors.toList());
        assertEquals(List.of(userId(pick)), followed);
    }

    /** A part of the image picker's page on top: 0 its bar, 1 its grid. */
    static ViewGroup picker(AppHost host, int child) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(child);
    }
}
