package com.quasanix.md51schoollife;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.md51schoollife.modules.FlutterPageActivity;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.stubserver.ApiServer;
import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.IApprovedActivity;
import com.quasanix.work.approval.fragment.PendingApprovedFragment;

import io.flutter.plugin.common.MethodCall;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.Calendar;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs I (affairs), J (aspiration) and K (web, Flutter and picker hosts). */
@RunWith(RobolectricTestRunner.class)
public class AffairsJobsTest {
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LoginTest.startPointedServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.host");
        System.clearProperty("app.update.url");
    }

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
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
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

    /** K1: an H5 page opens in the web view with the session token its page reads. */
    @Test
    public void webViewLoadsPageWithSession() throws Exception {
        ServerUsers.registerComplete(server, "13800000921");
        AppHost host = AppHost.loginToMain(server, "13800000921");
        String url = "http://127.0.0.1:" + server.port() + "/v1/user/userInfo";
        WebViewActivity.start(host.top(), url);
        WebViewActivity web = host.runUntil(WebViewActivity.class, 10_000);
        assertEquals(url + "?from=native", Shadows.shadowOf(web.mWebView).getLastLoadedUrl());
        String cookie = CookieManager.getInstance().getCookie(url);
        String token = cookie.replaceAll(".*token=([^;]*).*", "$1");
        assertEquals("13800000921", api(token, "user/userInfo", null).getAsJsonObject().get("mobile").getAsString());
    }

    /** K3: the H5 page asks for a school; the picker searches the server's schools and hands the pick back. */
    @Test
    public void schoolPickerAnswersWebPage() throws Exception {
        ServerUsers.registerComplete(server, "13800000931");
        AppHost host = AppHost.loginToMain(server, "13800000931");
        WebViewActivity.start(host.top(), "http://127.0.0.1:" + server.port() + "/v1/user/userInfo");
        WebViewActivity web = host.runUntil(WebViewActivity.class, 10_000);
        ((WebViewActivity.JsBridge) Shadows.shadowOf(web.mWebView).getJavascriptInterface("XiaoShiNative")).getSchoolInfo("{}");
        host.runUntil(PopupActivity.class, 10_000);
        host.type(R.id.search_school_list, "Example");
        host.run(1_500);
        RecyclerView results = (RecyclerView) AppHost.find(host.top().getWindow().getDecorView(), R.id.recycler_view);
        results.getChildAt(0).performClick();
        host.runUntil(WebViewActivity.class, 10_000);
        host.run(200);
        assertEquals("xiaoshiEmitter.emit('getSchoolInfo','{\"schoolId\":\"1\",\"schoolName\":\"Example University\",\"logo\":\"\"}')",
                Shadows.shadowOf(web.mWebView).getLastEvaluatedJavascript());
    }

    /** K2: a Flutter page opens on its route, and a call from Dart reaches the app's handler. */
    @Test
    public void flutterPageRouteAndChannel() throws Exception {
        ServerUsers.registerComplete(server, "13800000941");
        AppHost host = AppHost.loginToMain(server, "13800000941");
        // the "app" route table is left out of the build (it names GoodsWebViewActivity): start it as ARouter would
        host.top().startActivity(new Intent(host.top(), FlutterPageActivity.class).putExtra("route", "TopicReview?approveObjId=7"));
        FlutterPageActivity page = host.runUntil(FlutterPageActivity.class, 10_000);
        assertTrue(findText(page.getWindow().getDecorView(), "Flutter page TopicReview?approveObjId=7") != null);
        page.getFlutterEngine().getDartExecutor().handleMethodCallFromDart("flutterMethod",
                new MethodCall("dialPhone", Collections.singletonMap("pNumber", "13800000942")), null);
        assertEquals("tel:13800000942", Shadows.shadowOf(page).getNextStartedActivity().getDataString());
    }

    /** The data of a GET (json null) or a POST of JSON at the server stand-in, asked with the user's token. */
    static JsonElement api(String token, String path, String json) throws Exception {
        return ServerUsers.api(server, token, path, json);
    }

    static void tapText(Dialog dialog, String text) {
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        view.performClick();
    }

    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
