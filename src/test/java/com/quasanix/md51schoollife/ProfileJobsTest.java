package com.quasanix.md51schoollife;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.BlackListActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.FeedbackActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyFollowActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyShellActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends ServerTest {
    /** Signs up and logs in through the UI, then opens the Mine tab. */
    static AppHost mine(String phone) throws Exception {
        ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.tab_mine);
        host.run(1_000);
        return host;
    }

    /** As {@link #mine}, then shows the Mine page's affairs tab (事务). */
    static AppHost affairs(String phone) throws Exception {
        AppHost host = mine(phone);
        mineTab(host, "事务");
        return host;
    }

    /** On the Mine page: a finger drags the page up, so its bar shows the tabs, and taps the tab with this title. */
    static void mineTab(AppHost host, String title) {
        drag(host, AppHost.find(host.top().getWindow().getDecorView(), R.id.tvUsername), -800);
        AppHost.click((View) AppHost.findText(host.top().findViewById(R.id.tb_mine), title).getParent());
        host.run(500);
        host.settle();
    }

    /** A finger put on the view, moved by dy px in steps, then lifted. */
    static void drag(AppHost host, View on, int dy) {
        int[] at = new int[2];
        on.getLocationInWindow(at);
        float x = at[0] + on.getWidth() / 2f;
        float y = at[1] + on.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            host.top().dispatchTouchEvent(MotionEvent.obtain(start, start + 16 * step, action, x, y + dy * Math.min(step, 10) / 10f, 0));
        }
        host.run(500);
    }

    /** Calls the server as the token's user does; answers the data. */
    static JsonElement api(String token, String path, String json) throws IOException {
        return ServerUsers.api(server, token, path, json);
    }

    static String userId(String token) throws IOException {
        return api(token, "user/userInfo", null).getAsJsonObject().get("id").getAsString();
    }

    /** Whom the server has the user following. */
    static List<String> followedBy(String owner) {
        return server.records("follows").stream().filter(f -> owner.equals(f.get("ownerId").getAsString()))
                .map(f -> f.get("targetId").getAsString()).collect(Collectors.toList());
    }

    /** D1: the Mine tab shows my name and school from the server. */
    @Test
    public void mineTabShowsMyPage() throws Exception {
        AppHost host = mine("13800000401");
        TextView name = (TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.tvUsername);
        TextView school = (TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.tvSchool);
        assertEquals("Tester", name.getText().toString());
        assertEquals("Example University(Main Campus)", school.getText().toString());
    }

    /** D1 (D6): Mine → shells shows my balance and the ways to earn shells that the server has. */
    @Test
    public void myShells() throws Exception {
        AppHost host = mine("13800000406");
        host.tap(R.id.tvSchoolShell);
        MyShellActivity shells = host.runUntil(MyShellActivity.class, 5_000);
        host.run(1_000);
        assertEquals("0 +100 Shells per unit of money", shells.tvShellTotal.getText() + " " + shells.tvAdd1.getText()
                + " " + shells.tvText1.getText());
    }

    /** D8: Mine → affairs → help and feedback; the server stores the text sent. */
    @Test
    public void feedbackIsStored() throws Exception {
        AppHost host = affairs("13800000408");
        host.tap(R.id.tv_help_suggest);
        host.runUntil(FeedbackActivity.class, 5_000);
        host.type(R.id.et_content, "  The map page is slow  ");
        host.tap(R.id.right_text);
        host.run(1_500);
        List<JsonObject> stored = server.records("feedback");
        assertEquals(1, stored.size());
        assertEquals("The map page is slow", stored.get(0).get("content").getAsString());
    }

    /** D10: Mine → affairs → settings → log out, confirmed: back at login, logged out. */
    @Test
    public void settingsLogout() throws Exception {
        AppHost host = affairs("13800000410");
        host.tap(R.id.tv_setting);
        host.runUntil(SystemSettingActivity.class, 5_000);
        host.tap(R.id.logout);
        AppHost.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        host.runUntil(LoginActivity.class, 5_000);
        assertFalse(UserManager.isLogin());
    }

    /** D5: Mine → fans lists a fan; following them back is stored. */
    @Test
    public void followBackAFan() throws Exception {
        String fan = ServerUsers.registerComplete(server, "13800000452");
        AppHost host = mine("13800000451");
        String me = UserManager.getUserInfo().getId();
        api(fan, "userAttention/attention", "{\"attentionId\":\"" + me + "\",\"attentionType\":\"user\"}");
        host.tap(R.id.tvFans);
        host.runUntil(MyFollowActivity.class, 5_000);
        host.run(1_500);
        host.tap(R.id.follow_tv);
        host.run(1_500);
        assertEquals(List.of(userId(fan)), followedBy(me));
    }

    /** D4: another user's page (UserMainPageActivity.start, as avatars open it); follow is stored. */
    @Test
    public void followFromUserPage() throws Exception {
        String other = userId(ServerUsers.registerComplete(server, "13800000442"));
        AppHost host = mine("13800000441");
        UserMainPageActivity.start(host.top(), other);
        host.runUntil(UserMainPageActivity.class, 5_000);
        host.run(1_500);
        host.tap(R.id.tvLeftBtn);
        host.run(1_500);
        assertEquals(List.of(other), followedBy(UserManager.getUserInfo().getId()));
    }

    /** D9: Mine → affairs → settings → blacklist lists the user I blocked; removing them clears the server's entry. */
    @Test
    public void blacklistRemove() throws Exception {
        String other = userId(ServerUsers.registerComplete(server, "13800000492"));
        String me = ServerUsers.registerComplete(server, "13800000491");
        api(me, "shield/add", "{\"masterId\":\"" + other + "\",\"type\":\"USER\"}");
        AppHost host = affairs("13800000491");
        host.tap(R.id.tv_setting);
        host.runUntil(SystemSettingActivity.class, 5_000);
        host.tap(R.id.item_black_list);
        host.runUntil(BlackListActivity.class, 5_000);
        host.run(1_500);
        host.tap(R.id.remove);
        host.run(1_500);
        assertEquals(0, server.records("shields").size());
    }
}
