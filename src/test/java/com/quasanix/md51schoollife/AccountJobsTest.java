package com.quasanix.md51schoollife;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.modules.WebFragment;
import com.quasanix.md51schoollife.modules.login.ui.activity.CompleteInfoActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginInvalidActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.NewComerRecommendActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyInviteCodeActivity;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs (A7, A8, A9, D2, D3, D7), run from login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServerTest {
    /** Signs up, logs in through the UI, opens the Mine tab and its page (0 moments, 1 affairs, 2 decode). */
    static AppHost mine(String phone, int page) throws Exception {
        ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.tab_mine);
        ((ViewPager) host.top().findViewById(R.id.vp_mine)).setCurrentItem(page);
        host.run(1_000);
        return host;
    }

    static String userId(String token) throws Exception {
        return ServerUsers.api(server, token, "user/userInfo", null).getAsJsonObject().get("id").getAsString();
    }

    static JsonObject user(String id) {
        return server.records("users").stream().filter(u -> id.equals(u.get("id").getAsString())).findFirst().get();
    }

    /** D2: Mine → edit my info; the new nickname saved is stored by the server. */
    @Test
    public void editMyProfile() throws Exception {
        AppHost host = mine("13901000201", 0);
        host.tap(R.id.tvEditInfo);
        host.runUntil(MyInfoActivity.class, 5_000);
        host.run(1_000);
        host.type(R.id.etNickname, "Renamed");
        host.tap(R.id.right_text);
        host.run(1_500);
        assertEquals("Renamed", user(UserManager.getUserInfo().getId()).get("nickName").getAsString());
    }

    /** D3: another user's page, decode tab, shows the hometown the server has for them. */
    @Test
    public void decodeOthersInfo() throws Exception {
        String other = ServerUsers.registerComplete(server, "13901000302");
        ServerUsers.api(server, other, "user/savePersonalData", "{\"hometown\":\"Hangzhou\"}");
        AppHost host = mine("13901000301", 0);
        UserMainPageActivity.start(host.top(), userId(other));
        host.runUntil(UserMainPageActivity.class, 5_000);
        ((ViewPager) host.top().findViewById(R.id.vpMine)).setCurrentItem(1);
        host.run(1_500);
        assertTrue(AppHost.shows(host.top().findViewById(R.id.rvDecode), "Hangzhou"));
    }

    /** D7: Mine → affairs → invite opens my invite page keyed by my server id. */
    @Test
    public void myInviteCode() throws Exception {
        AppHost host = mine("13901000701", 1);
        host.tap(R.id.tv_change_part);
        host.runUntil(MyInviteCodeActivity.class, 5_000);
        host.run(1_000);
        WebView web = ((WebFragment) ((MyInviteCodeActivity) host.top()).fragments.get(0)).webView;
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("userId=" + UserManager.getUserInfo().getId()));
    }

    /** A8: the newcomer page (LoginActivity opens it after a first profile) follows a recommended student. */
    @Test
    public void newcomerFollowsStudent() throws Exception {
        ServerUsers.registerComplete(server, "13901000802");
        ServerUsers.registerComplete(server, "13901000801");
        AppHost host = AppHost.loginToMain(server, "13901000801");
        host.top().startActivity(new Intent(host.top(), NewComerRecommendActivity.class));
        NewComerRecommendActivity page = host.runUntil(NewComerRecommendActivity.class, 5_000);
        host.run(1_500);
        host.tap(R.id.tv_attention);
        host.run(1_000);
        String me = UserManager.getUserInfo().getId();
        List<String> followed = server.records("follows").stream().filter(f -> me.equals(f.get("ownerId").getAsString()))
                .map(f -> f.get("targetId").getAsString()).collect(Collectors.toList());
        assertEquals(List.of(page.getUserAdapter().getData().get(0).getUserId()), followed);
    }

    /** A9: once the server no longer knows the session, the next request leads to the re-login notice, then login. */
    @Test
    public void expiredSessionReLogin() throws Exception {
        AppHost host = mine("13901000901", 0);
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
     * A7: a phone the server doesn't know logs in, fills the profile form, picks and crops an avatar from the device's
     * photos, and the server stores it all.
     */
    @Test
    public void newUserCompletesProfile() throws Exception {
        AppHost host = AppHost.login(server, "13909000701");
        host.runUntil(CompleteInfoActivity.class, 10_000);
        host.tap(R.id.tvHometown);
        for (int level = 0; level < 3; level++) {
            row(host, R.id.rv_city);
        }
        host.tap(R.id.ll_man_layout);
        host.type(R.id.tvNickname, "Newbie");
        host.tap(R.id.tvNext1);
        host.tap(R.id.tvSchoolAndMajor);
        host.type(R.id.et_search, "Example");
        row(host, R.id.rv_result);
        row(host, R.id.rv_result);
        host.tap(R.id.tvOne);
        host.tap(R.id.tvNext2);
        ContentValues image = new ContentValues(); // a photo on the device
        image.put(MediaStore.MediaColumns.DISPLAY_NAME, "me.png");
        Uri uri = host.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        Bitmap.createBitmap(30, 42, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, host.app.getContentResolver().openOutputStream(uri));
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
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
    }

    /** A part of the image picker's page on top: 0 its bar, 1 its grid. */
    static ViewGroup picker(AppHost host, int child) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(child);
    }
}
