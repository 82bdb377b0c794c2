package com.quasanix.md51schoollife;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.modules.LargeImagePreviewActivity;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.BlackListActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.ContactUsActivity;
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
import static org.junit.Assert.assertTrue;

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
        host.drag(on, 0.5f, 0, dy);
        host.run(500);
    }

    /** Calls the server as the token's user does; answers the data. */
    static JsonElement api(String token, String path, String json) throws IOException {
        return ServerUsers.api(server, token, path, json);
    }

    static String userId(String token) throws IOException {
        return api(token, "user/userInfo", null).getAsJsonObject().get("id").getAsString();
    }

    /** The token's user follows the user with this id (in their own session). */
    static void follow(String token, String id) throws IOException {
        api(token, "userAttention/attention", "{\"attentionId\":\"" + id + "\",\"attentionType\":\"user\"}");
    }

    /** Mine → fans → the first fan's row: their page, loaded. */
    static UserMainPageActivity fanPage(AppHost host) {
        host.tap(R.id.tvFans);
        host.runUntil(MyFollowActivity.class, 5_000);
        host.run(1_500);
        return userPage(host, ((ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), R.id.rv)).getChildAt(0));
    }

    /** On the fans list, taps the row of the user with this name: their page, loaded. */
    static UserMainPageActivity userPage(AppHost host, String name) {
        View list = AppHost.find(host.top().getWindow().getDecorView(), R.id.rv);
        View row = AppHost.findText(list, name);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return userPage(host, row);
    }

    /** Taps the row: the user page it opens, loaded. */
    static UserMainPageActivity userPage(AppHost host, View row) {
        AppHost.click(row);
        UserMainPageActivity page = host.runUntil(UserMainPageActivity.class, 5_000);
        host.run(1_500);
        return page;
    }

    /** Taps the row with this text in the list dialog on top. */
    static void pick(AppHost host, String text) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        View row = AppHost.findText(list, text);
        list.performItemClick(row, list.getPositionForView(row), 0);
        host.run(500);
    }

    static String text(View root, int id) {
        return ((TextView) AppHost.find(root, id)).getText().toString();
    }

    /** A shell record as the server's own rules (sign-in, invites) store it: no screen earns shells. */
    static JsonObject shellRecord(String user, int number, String reason) {
        return JsonParser.parseString("{\"userShellId\":\"" + user + "\",\"gain\":\"IN\",\"changeNumber\":" + number
                + ",\"createTime\":\"2026-01-01 08:00:00\",\"describeReason\":{\"value\":\"TASK\",\"text\":\"" + reason + "\"}}")
                .getAsJsonObject();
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

    /** D1 (D6): Mine → shells shows the balance the server sums from my shell records, a way to earn shells, and each record. */
    @Test
    public void myShells() throws Exception {
        AppHost host = mine("13800000406");
        server.add("shellRecords", shellRecord(UserManager.getUserInfo().getId(), 30, "每日签到"));
        host.tap(R.id.tvSchoolShell);
        host.runUntil(MyShellActivity.class, 5_000);
        host.run(1_000);
        View page = host.top().getWindow().getDecorView();
        assertEquals("30 +100 Shells per unit of money", text(page, R.id.tv_shell_total) + " " + text(page, R.id.tv_add1)
                + " " + text(page, R.id.tv_text1));
        View rows = AppHost.find(page, R.id.rv_shell_detail);
        assertTrue(AppHost.shows(rows, "每日签到") && AppHost.shows(rows, "+30"));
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

    /** D10: Mine → affairs → settings → 联系我们 shows its title; back, log out, confirmed: back at login, logged out. */
    @Test
    public void settingsLogout() throws Exception {
        AppHost host = affairs("13800000410");
        host.tap(R.id.tv_setting);
        host.runUntil(SystemSettingActivity.class, 5_000);
        host.tap(R.id.item_contact);
        host.runUntil(ContactUsActivity.class, 5_000);
        assertEquals("联系我们", text(host.top().getWindow().getDecorView(), R.id.text_title));
        AppHost.back(host.top().getWindow().getDecorView());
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
        follow(fan, me);
        host.tap(R.id.tvFans);
        host.runUntil(MyFollowActivity.class, 5_000);
        host.run(1_500);
        host.tap(R.id.follow_tv);
        host.run(1_500);
        assertEquals(List.of(userId(fan)), followedBy(me));
    }

    /**
     * D4: Mine → fans → a fan's page, dragged up to its follow button: following makes it mutual (相互关注); tapped again
     * and confirmed, it unfollows; the bottom bar's 关注 follows again; their post's photo, further down, opens large and swipes on.
     */
    @Test
    public void followFromUserPage() throws Exception {
        String fan = ServerUsers.registerComplete(server, "13800000442");
        AppHost host = mine("13800000441");
        String me = UserManager.getUserInfo().getId();
        follow(fan, me);
        String pic = System.getProperty("app.host") + "pic.png";
        api(fan, "moment/publish", "{\"title\":\"D4 photos\",\"contentVal\":\"two\",\"display\":\"ALL\",\"imageList\":[\"" + pic + "\",\"" + pic + "\"]}");
        fanPage(host);
        drag(host, AppHost.find(host.top().getWindow().getDecorView(), R.id.tvUsername), -800);
        host.tap(R.id.tvLeftBtn);
        host.run(1_500);
        assertEquals(List.of(userId(fan)), followedBy(me));
        assertEquals("相互关注", text(host.top().getWindow().getDecorView(), R.id.tvLeftBtn));
        host.tap(R.id.tvLeftBtn);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        host.run(1_500);
        assertEquals(List.of(), followedBy(me));
        host.tap(R.id.tvLeftBtnBottom);
        host.run(1_500);
        assertEquals(List.of(userId(fan)), followedBy(me));
        ViewGroup grid = (ViewGroup) host.scrollTo(host.top().findViewById(android.R.id.content), R.id.rv_pics); // their post's photo opens large
        AppHost.click(grid.getChildAt(0));
        host.runUntil(LargeImagePreviewActivity.class, 5_000);
        ViewGroup pages = host.top().findViewById(R.id.viewpager);
        for (int i = 0; i < 4; i++) {
            host.swipeLeft(pages);
        }
        assertTrue(pages.getChildCount() <= 3); // the looping pager keeps three pages however far it is swiped
    }

    /**
     * D9 (D4, B8): a fan's page → report → 屏蔽 → 不看TA的动态 only hides their posts; another fan's page → its share popup's
     * 拉黑 → 拉黑 lists them in Mine → 事务 → 设置 → 黑名单, where the hidden one is not listed; 移除 clears the block.
     */
    @Test
    public void blockThenUnblock() throws Exception {
        String fan = ServerUsers.registerComplete(server, "13800000492");
        String hidden = ServerUsers.registerComplete(server, "13800000493");
        api(fan, "user/savePersonalData", "{\"nickName\":\"Blocked One\"}");
        api(hidden, "user/savePersonalData", "{\"nickName\":\"Hidden One\"}");
        AppHost host = mine("13800000491");
        follow(fan, UserManager.getUserInfo().getId());
        follow(hidden, UserManager.getUserInfo().getId());
        host.tap(R.id.tvFans);
        host.runUntil(MyFollowActivity.class, 5_000);
        host.run(1_500);
        userPage(host, "Hidden One");
        host.tap(R.id.ivReport);
        pick(host, "屏蔽");
        pick(host, "不看TA的动态");
        host.run(1_000);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive)); // 知道了: the page closes
        host.runUntil(MyFollowActivity.class, 5_000);
        userPage(host, "Blocked One");
        host.tap(R.id.ivMenuMore);
        AppHost.click(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvblock));
        host.run(500);
        pick(host, "拉黑");
        host.run(1_000);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        host.runUntil(MyFollowActivity.class, 5_000);
        host.tap(R.id.llBack);
        host.runUntil(MainActivity.class, 5_000);
        mineTab(host, "事务");
        host.tap(R.id.tv_setting);
        host.runUntil(SystemSettingActivity.class, 5_000);
        host.tap(R.id.item_black_list);
        host.runUntil(BlackListActivity.class, 5_000);
        host.run(1_500);
        View list = AppHost.find(host.top().getWindow().getDecorView(), R.id.rv);
        assertTrue(AppHost.shows(list, "Blocked One") && !AppHost.shows(list, "Hidden One"));
        host.tap(R.id.remove);
        host.run(1_500);
        assertEquals(List.of("1"), server.records("shields").stream().map(r -> r.get("type").getAsString()).collect(Collectors.toList()));
    }
}
