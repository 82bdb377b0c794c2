/*
 * Shows an H5 page in a WebView and connects it to native screens. initData reads the intent
 * extras and makes the URL absolute. initView then sets up cookies, settings, clients and the
 * JsBridge before loading that URL. Page JavaScript calls JsBridge methods, which open pickers,
 * payment or other screens. Their results come back through onActivityResult, EventBus subscribers
 * or presenter callbacks, and all of them end in dispatchToJs, which queues a JsCall on
 * messageHandler. The trustedPage flag is reset at every page start by comparing the page host
 * with the host of url, and it decides whether getToken and getEncryptionInfo answer.
 */
package com.quasanix.md51schoollife.modules;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.BaseApplication;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.PublishType;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.event.ApplySocietyEvent;
import com.quasanix.common.event.ApplySocietyResultEvent;
import com.quasanix.common.event.PayCancelEvent;
import com.quasanix.common.event.PaySuccessEvent;
import com.quasanix.common.http.HeaderUtils;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.AppUtils;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PrepayBean;
import com.quasanix.md51schoollife.bean.SchoolCampusBean;
import com.quasanix.md51schoollife.event.PopupAddressEvent;
import com.quasanix.md51schoollife.event.PopupCampusEvent;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.MineAcvitity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;
import com.quasanix.md51schoollife.view.PowerWebView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.imagepicker.ImagePicker;
import unnamed.WebViewPresenter;
import unnamed.DownloadHandler;
import unnamed.ProgressChromeClient;
import unnamed.PostRunnable;
import unnamed.PublishTypeClickListener;
import unnamed.WebShareItemClickListener;
import unnamed.WebViewHandler;
import unnamed.QuitRunnable;
import unnamed.TokenCallback;
import unnamed.ShareRunnable;

/**
 * Registered with ARouter under "/app/webView", so routed navigation and the static start helper
 * both open this activity.
 */
@Route(path = "/app/webView")
public class WebViewActivity extends BaseMVPCompatActivity<WebViewPresenter> {
    /**
     * Bound from the layout and set to null in onDestroy after the WebView is destroyed.
     */
    @BindView(R.id.wv_content)
    public PowerWebView mWebView;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressbar;

    /**
     * Built at field init with this activity and installed on the WebView in initWebView.
     */
    public WebChromeClient chromeClient = new ProgressChromeClient(this);
    /**
     * Receives the what=100 messages carrying a JsCall that dispatchToJs posts for every reply to
     * the page.
     */
    public Handler messageHandler = new WebViewHandler(this);

    /**
     * After initData this is always absolute and ends with a from=native query parameter. It is
     * the cookie target and the reference host for isTrustedUrl.
     */
    public String url;
    public String title;
    /**
     * Selects the text zoom in initWebView: 300 when true, 100 otherwise.
     */
    public boolean isArticle;//是否是文章类型
    public boolean showToolbar;
    /**
     * Created lazily by showPublishChooser on first use and reused afterwards.
     */
    public PublishChooseDialog chooseDialog;
    /**
     * Written on the UI thread in onPageStarted and read by bridge methods, which WebView calls on
     * its own JavaScript bridge thread, so volatile makes a new value visible across those
     * threads.
     */
    private volatile boolean trustedPage;

    /**
     * Always asks for the toolbar and passes no title, so initView leaves the title text as the
     * base class sets it.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showToolbar", true);
        context.startActivity(intent);
    }

    @Override
    public boolean isEnableSlideBack() {
        return false;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A missing url extra leaves url null, and the startsWith check below then throws a
        // NullPointerException.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isArticle = getIntent().getBooleanExtra("isArticle", false);
        showToolbar = getIntent().getBooleanExtra("showToolbar", false);

        if (!url.startsWith("http") && !url.startsWith("https"))
            url = "https://h5.campus-app.example/" + url;
        // The marker is added as an extra parameter if a query already exists. For example
        // "…/a?x=1" becomes "…/a?x=1&from=native", and "…/a" becomes "…/a?from=native".
        if (url.contains("?"))
            url += "&from=native";
        else
            url += "?from=native";
    }

    /**
     * Runs before loadUrl in initView, so the first request already carries the token and
     * appVersion cookies and the page is already using the custom clients and the bridge.
     */
    public final void initWebView() {
        CookieManager.getInstance().setAcceptCookie(true);
        // The cookies are keyed to the final url, so they apply to that page's host and path as
        // CookieManager scopes them.
        CookieManager.getInstance()
                .setCookie(url, "token=" + UserManager.getToken());
        CookieManager.getInstance()
                .setCookie(url, "appVersion=" + AppUtils.getAppVersionName(BaseApplication.getInstance().getApplicationContext()));
        // getInstance throws until an instance is created.
        CookieSyncManager.createInstance(this);
        // Flushes the cookies just set, so the WebView sees them when it loads.
        CookieSyncManager.getInstance().sync();

        WebSettings settings = mWebView.getSettings();
        //支持js
        settings.setJavaScriptEnabled(true);
        //设置编码
        settings.setDefaultTextEncodingName("GBK");
        settings.setAllowFileAccess(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        //设置文字的显示大小
        settings.setTextZoom(isArticle ? 300 : 100);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays active through the built-in controls, while the on-screen zoom buttons
        // are hidden.
        settings.setDisplayZoomControls(false);
        // LOAD_DEFAULT uses the HTTP cache headers to decide between cached and network content.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode exists only from Lollipop on. Compatibility mode lets an https page
        // load some http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //设置WebViewClient客户端
        mWebView.setWebViewClient(new ProgressWebViewClient());
        //设置WebChromeClient客户端
        mWebView.setWebChromeClient(chromeClient);

        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setDownloadListener(new DownloadHandler(this));
        // Exposes the bridge to page scripts as window.XiaoShiNative. Only methods marked
        // @JavascriptInterface can be called from the page.
        mWebView.addJavascriptInterface(new JsBridge(), "XiaoShiNative");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(title)) {
            mTitleText.setText(title);
        }
        initWebView();
        toolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        mWebView.loadUrl(url);
        mPresenter.initOssToken(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    @NonNull
    public WebViewPresenter initPresenter() {
        return new WebViewPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                // The picker is configured with multi mode off, so the first item is the selected
                // image, and its local path is handed to the presenter for upload.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                mPresenter.uploadFile(images.get(0).path);
            }
        } else if (requestCode == 2) {
            if (data != null) {
                // Request code 2 returns only school fields to the page's getSchoolInfo callback.
                // Request code 3 adds the campus id and name taken from the same bean's getId and
                // getName.
                SchoolBean bean = data.getParcelableExtra("result_bean");
                JsonObject object = new JsonObject();
                object.addProperty("schoolId", bean.getSchoolId());
                object.addProperty("schoolName", bean.getSchoolName());
                object.addProperty("logo", bean.getLogo());
                dispatchToJs("getSchoolInfo", object);
            }
        } else if (requestCode == 3) {
            if (data != null) {
                SchoolBean bean = data.getParcelableExtra("result_bean");
                JsonObject object = new JsonObject();
                object.addProperty("schoolId", bean.getSchoolId());
                object.addProperty("schoolName", bean.getSchoolName());
                object.addProperty("campusId", bean.getId());
                object.addProperty("campusName", bean.getName());
                dispatchToJs("selectSchoolAndCampus", object);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.loadData("", "text/html; charset=UTF-8", null);
            mWebView.freeMemory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNavigateClick() {
        onBackPressed();
    }

    private boolean isTrustedUrl(String pageUrl) {
        String host = Uri.parse(url).getHost();
        return host != null && pageUrl != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * Uses the default posting thread mode, which is fine because dispatchToJs hands the reply to
     * messageHandler instead of touching the WebView here. The failure text comes from
     * getPayErrorMessage.
     */
    @Subscribe
    public void payCancel(PayCancelEvent event) {
        JsonObject object = new JsonObject();
        object.addProperty("status", "fail");
        object.addProperty("message", getPayErrorMessage(event.getCode()));
        dispatchToJs("invokePay", object);
    }

    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        JsonObject object = new JsonObject();
        object.addProperty("status", "success");
        object.addProperty("message", "");
        dispatchToJs("invokePay", object);
    }

    /**
     * Runs on the main thread. Each of the three region beans must be present, because their
     * fields are read without null checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddressEvent(PopupAddressEvent event) {
        RegionBean provinceBean = event.getProvinceBean();
        RegionBean cityBean = event.getCityBean();
        RegionBean countyBean = event.getCountyBean();
        JsonObject object = new JsonObject();
        object.addProperty("provinceId", provinceBean.areaId);
        object.addProperty("provinceName", provinceBean.areaName);
        object.addProperty("cityId", cityBean.areaId);
        object.addProperty("cityName", cityBean.areaName);
        object.addProperty("countyId", countyBean.areaId);
        object.addProperty("countyName", countyBean.areaName);
        dispatchToJs("getAreaInfo", object);
    }

    @Subscribe
    public void updateApplySociety(ApplySocietyResultEvent event) {
        dispatchToJs("sendRecommend", new Gson().toJson(event));
    }

    @Subscribe
    public void updateCampusEvent(PopupCampusEvent event) {
        JsonObject object = new JsonObject();
        SchoolCampusBean data = event.getData();
        object.addProperty("campusId", data.getCampusId());
        object.addProperty("campusName", data.getCampusName());
        dispatchToJs("getCampusInfo", object);
    }

    /**
     * Shows the progress bar when a page starts and hides it when it finishes. It also recomputes
     * trustedPage at each page start, so the flag follows redirects and in-page navigation.
     */
    private class ProgressWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mProgressbar != null) {
                mProgressbar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Set before the new page runs any script, so bridge calls from that page see its own
            // value and not the previous page's.
            trustedPage = isTrustedUrl(url);
            if (mProgressbar != null) {
                mProgressbar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }
    }

    /**
     * Methods called by page JavaScript on the WebView's bridge thread, which is why UI work goes
     * through runOnUiThread and replies go through dispatchToJs. Each method takes a JSON string,
     * which some of them ignore.
     */
    public class JsBridge {
        /**
         * Hides the inherited activity field inside the bridge and points it at the outer
         * instance, which is then passed to intents and runnables.
         */
        public final WebViewActivity activity = WebViewActivity.this;

        @JavascriptInterface
        public void toLogin(String data) {
            ARouter.getInstance().build("/app/login").navigation();
        }

        @JavascriptInterface
        public void quitWebview(String data) {
            // Posted to the UI thread because bridge calls arrive off it.
            runOnUiThread(new QuitRunnable(this));
        }

        @JavascriptInterface
        public String getToken(String data) {
            // When the current page's host does not match url, returns an empty string and skips
            // the callback. Otherwise it posts TokenCallback and returns the token synchronously
            // to the script.
            if (!trustedPage) {
                return "";
            }
            runOnUiThread(new TokenCallback(this));
            return UserManager.getToken();
        }

        @JavascriptInterface
        public void visitAppPage(String data) {
            // Malformed JSON is printed and ignored. Valid input is routed by openPage using its
            // pageName field.
            try {
                JSONObject object = new JSONObject(data);
                openPage(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void shareFriend(String data) {
            // The raw JSON string is handed to ShareRunnable, which runs on the UI thread.
            runOnUiThread(new ShareRunnable(this, data));
        }

        @JavascriptInterface
        public void getPicture(String data) {
            try {
                JSONObject jsonData = new JSONObject(data);
                int type = jsonData.optInt("type");
                int w = DisplayUtils.getScreenWidth(activity) * 3 / 4;
                if (type == 1) {//封面上传
                    int h = w * 420 / 300;
                    configImagePicker(false, w, h, 300, 420);
                } else if (type == 2) {
                    int h = w * 194 / 343;
                    configImagePickerDefault(false, w, h);
                } else {
                    int size = DisplayUtils.getScreenWidth(activity) * 3 / 4;
                    configImagePickerDefault(false, size, size);
                }
                startActivityForResult(new Intent(activity, ImageGridActivity.class), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void getAreaInfo(String data) {
            Intent intent = new Intent(activity, PopupActivity.class);
            intent.putExtra("type", 512);
            intent.putExtra("title", "地址");
            intent.putExtra("pickerCount", 3);
            startActivity(intent);
        }

        @JavascriptInterface
        public void getEncryptionInfo(String data) {
            // Does nothing, not even a reply, unless trustedPage is set.
            if (!trustedPage) {
                return;
            }
            try {
                JSONObject object = new JSONObject(data);
                // Every top-level key of the input is copied into a map, which is then passed to
                // HeaderUtils.addHeader. The map is serialized as it stands after that call and
                // sent back under "getEncryptionInfo".
                Map<String, Object> head = new HashMap<>();
                Iterator<String> it = object.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    head.put(key, object.opt(key));
                }
                HeaderUtils.addHeader(head);
                String result = new Gson().toJson(head);
                dispatchToJs("getEncryptionInfo", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void getSchoolInfo(String data) {
            Intent intent = new Intent(activity, PopupActivity.class);
            intent.putExtra("type", 530);
            // Request code 2 routes the chosen school to onActivityResult, which answers the
            // page's getSchoolInfo callback.
            WebViewActivity.this.startActivityForResult(intent, 2);

        }

        @JavascriptInterface
        public void selectSchoolAndCampus(String data) {
            Intent intent = new Intent(activity, PopupActivity.class);
            intent.putExtra("type", 504);
            // Request code 3 routes the chosen school and campus to onActivityResult, which
            // answers the page's selectSchoolAndCampus callback.
            WebViewActivity.this.startActivityForResult(intent, 3);
        }

        @JavascriptInterface
        public void getCampusInfo(String data) {
            try {
                JSONObject object = new JSONObject(data);
                String schoolId = object.optString("schoolId");
                Intent intent = new Intent(activity, PopupActivity.class);
                intent.putExtra("schoolId", schoolId);
                intent.putExtra("isTouchOutsideFinish", true);
                intent.putExtra("type", 532);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        @JavascriptInterface
        public void invokePay(String data) {
            try {
                JSONObject object = new JSONObject(data);
                String orderNo = object.optString("orderNo");
                String type = object.optString("type");
                mPresenter.requestPrepay(orderNo, type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void sendRecommend(String data) {
            try {
                JSONObject object = new JSONObject(data);
                String type = object.optString("type");
                String userId = object.optString("userId");
                String schoolId = object.optString("schoolId");
                String schoolName = object.optString("schoolName");
                String campusId = object.optString("campusId");
                String campusName = object.optString("campusName");
                EventBus.getDefault().post(new ApplySocietyEvent(type, userId, schoolId, schoolName, campusId, campusName));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Opens the native screen named by pageName. A missing or unknown pageName matches no case and
     * does nothing, and missing ids become empty strings. For the moment, topic, article and
     * activity detail cases, a statusType of "published" (any case) opens the public detail
     * screen; any other value opens the approval screen built from the approve fields.
     */
    public final void openPage(JSONObject object) {
        String pageName = object.optString("pageName");
        switch (pageName) {
            case "auditGroupLeader": {//校内大众审核
                String id = object.optString("id");
                // For id "42" the route is "ApproveCampusLeader?applyId=42&hideApprove=true".
                String route = new StringBuffer("ApproveCampusLeader").append("?")
                        .append("applyId=" + id).append("&").append("hideApprove=true")
                        .toString();
                ARouter.getInstance().build("/app/flutterPage")
                        .withString("route", route)
                        .navigation();
            }
            break;
            case "auditTeamLeader": {//校内大众审核
                String id = object.optString("id");
                // Same route shape as the case above, with the ApproveSchoolLeader page name.
                String route = new StringBuffer("ApproveSchoolLeader").append("?")
                        .append("applyId=" + id).append("&").append("hideApprove=true")
                        .toString();
                ARouter.getInstance().build("/app/flutterPage")
                        .withString("route", route)
                        .navigation();
            }
            break;
            case "createOrg": {//创建社团
                ARouter.getInstance().build("/app/createSociety")
                        .navigation();
            }
            break;
            case "orgList": {//社团列表
                String schoolId = object.optString("schoolId");
                String campusId = object.optString("campusId");
                // Launched directly with an explicit intent instead of through ARouter, passing
                // type 1 beside the two ids.
                Intent intent = new Intent(activity, SocietyHomeNewActivity.class);
                intent.putExtra("schoolId", schoolId);
                intent.putExtra("campusId", campusId);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
            break;
            case "momentDetail": {//时刻详情
                String id = object.optString("id");
                String approveNo = object.optString("approveNo");
                String approveObjId = object.optString("approveObjId");
                String approveTypeCode = object.optString("approveTypeCode");
                String statusType = object.optString("statusType");
                String orgId = object.optString("orgId");
                String type = object.optString("type");
                // A published item of type "video" goes to the video player; any other published
                // type goes to the moment detail screen.
                if ("published".equalsIgnoreCase(statusType)) {
                    if ("video".equalsIgnoreCase(type)) {
                        Intent intent = new Intent(activity, VideoDetailActivity.class);
                        intent.putExtra("extra_id", id);
                        startActivity(intent);
                    } else {
                        MomentDetailActivity.start(activity, id, false);
                    }
                } else {
                    ARouter.getInstance().build("/work/IApprovedMoment")
                            .withString("approveNo", approveNo)
                            .withString("approveObjId", approveObjId)
                            .withString("approveTypeCode", approveTypeCode)
                            .withString("orgId", orgId)
                            .withBoolean("isIApprove", false)
                            .navigation();
                }
            }
            break;
            case "topicDetail": {//话题
                String id = object.optString("id");
                String approveNo = object.optString("approveNo");
                String approveObjId = object.optString("approveObjId");
                String approveTypeCode = object.optString("approveTypeCode");
                String statusType = object.optString("statusType");
                String orgId = object.optString("orgId");
                if ("published".equalsIgnoreCase(statusType)) {
                    TopicDetailActivity.Companion.start(activity, id);
                } else {
                    ARouter.getInstance().build("/work/ApprovedTopic")
                            .withString("approveNo", approveNo)
                            .withString("approveObjId", approveObjId)
                            .withString("approveTypeCode", approveTypeCode)
                            .withBoolean("isIApprove", false)
                            .withString("orgId", orgId)
                            .navigation();
                }
            }
            break;
            case "articleDetail": {//文章
                String id = object.optString("id");
                String approveNo = object.optString("approveNo");
                String approveObjId = object.optString("approveObjId");
                String approveTypeCode = object.optString("approveTypeCode");
                String statusType = object.optString("statusType");
                String orgId = object.optString("orgId");
                if ("published".equalsIgnoreCase(statusType)) {
                    ArticleDetailActivity.Companion.start(activity, id);
                } else {
                    ARouter.getInstance().build("/work/IApprovedArticle")
                            .withString("approveNo", approveNo)
                            .withString("approveObjId", approveObjId)
                            .withString("approveTypeCode", approveTypeCode)
                            .withBoolean("isIApprove", false)
                            .withString("orgId", orgId)
                            .navigation();
                }
            }
            break;
            case "activityDetail": {//活动
                String id = object.optString("id");
                String approveNo = object.optString("approveNo");
                String approveObjId = object.optString("approveObjId");
                String approveTypeCode = object.optString("approveTypeCode");
                String statusType = object.optString("statusType");
                String orgId = object.optString("orgId");
                if ("published".equalsIgnoreCase(statusType)) {
                    ARouter.getInstance().build("/app/actDetail")
                            .withString("activityId", id)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/work/IApprovedAct")
                            .withString("approveNo", approveNo)
                            .withString("approveObjId", approveObjId)
                            .withString("approveTypeCode", approveTypeCode)
                            .withBoolean("isIApprove", false)
                            .withString("orgId", orgId)
                            .navigation();
                }
            }
            break;
            case "createMoment": {//创建时刻
                String orgId = object.optString("orgId");
                String type = object.optString("type");
                // "text", "imgAndText" and "video" map to the TEXT, GRAPHIC and VIDEO publish
                // types. Any other value, including a missing type, opens the publish chooser so
                // the user picks one.
                if ("text".equalsIgnoreCase(type)) {
                    ARouter.getInstance().build("/app/issueMoment")
                            .withSerializable("publishType", PublishType.TEXT)
                            .withString("orgId", orgId)
                            .navigation();
                } else if ("imgAndText".equalsIgnoreCase(type)) {
                    ARouter.getInstance().build("/app/issueMoment")
                            .withSerializable("publishType", PublishType.GRAPHIC)
                            .withString("orgId", orgId)
                            .navigation();
                } else if ("video".equalsIgnoreCase(type)) {
                    ARouter.getInstance().build("/app/issueMoment")
                            .withSerializable("publishType", PublishType.VIDEO)
                            .withString("orgId", orgId)
                            .navigation();
                } else {
                    showPublishChooser(orgId);
                }
            }
            break;
            case "createArticle": {//文章
                String orgId = object.optString("orgId");
                ARouter.getInstance().build("/work/editArticle")
                        .withString("orgId", orgId)
                        .navigation();
            }
            break;
            case "createActivity": {//活动
                String orgId = object.optString("orgId");
                ARouter.getInstance().build("/work/publishAct")
                        .withString("orgId", orgId)
                        .navigation();
            }
            break;
            case "personalHomepage": {//个人主页
                String userId = object.optString("userId");
                // The signed-in user's own id opens MineAcvitity; any other id opens the public
                // user page.
                if (!UserManager.isSelf(userId)) {
                    Intent intent = new Intent(activity, UserMainPageActivity.class);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, MineAcvitity.class);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                }
            }
            break;
            case "orderList": {//订单列表
                ARouter.getInstance().build("/app/orderList")
                        .navigation();
            }
            break;
            case "contactsList": {//通讯录
                String type = object.optString("type");
                // "teamLeader" opens the chooser with action 3 and a school id, and "groupLeader"
                // with action 4 and a campus id. Other types open nothing.
                if ("teamLeader".equalsIgnoreCase(type)) {
                    String schoolId = object.optString("schoolId");
                    ARouter.getInstance()
                            .build("/chat/chooseLeaderUser")
                            .withInt("action", 3)
                            .withString("school_id", schoolId)
                            .navigation();
                } else if ("groupLeader".equalsIgnoreCase(type)) {
                    String campusId = object.optString("campusId");
                    ARouter.getInstance()
                            .build("/chat/chooseLeaderUser")
                            .withInt("action", 4)
                            .withString("campus_id", campusId)
                            .navigation();
                }
            }
            break;
            // Both page names fall through to the same handling and only need orgId.
            case "campusServiceTeam":
            case "orgHomepage": {//组织/校内大众
                String orgId = object.optString("orgId");
                SocietyUtils.jumpSociety(orgId);
            }
            break;
            case "campusServiceGroupChat": {
                // Opens the chat screen for chatId as a group chat.
                String chatId = object.optString("chatId");
                ARouter.getInstance().build("/chat/chat")
                        .withString("chat_id", chatId)
                        .withBoolean("is_group", true)
                        .navigation();
            }
            break;
        }
    }


    /**
     * The popup is shown before its listener is attached. The listener gets the share path, title,
     * content and logo read here, and any of them missing becomes an empty string.
     */
    public final void showSharePopup(JSONObject object) {
        String path = object.optString("path");
        String title = object.optString("title");
        String content = object.optString("content");
        String logo = object.optString("logo");
        SharePopup sharePopup = new SharePopup(activity);
        new XPopup.Builder(activity).asCustom(sharePopup).show();
        sharePopup.setOnItemClickListener(new WebShareItemClickListener(this,sharePopup,path,title,content,logo));
    }


    /**
     * Pairs the JavaScript-side callback name with its payload for messageHandler. The payload may
     * be a JsonObject or a String, including a JSON string made by Gson.
     */
    public class JsCall {
        public String name;
        public Object payload;

        public JsCall(String name, Object payload) {
            this.name = name;
            this.payload = payload;
        }
    }


    /**
     * Passes -1 so configImagePicker leaves the focus size unset.
     */
    public final void configImagePickerDefault(boolean circle, int w, int h) {
        configImagePicker(circle, w, h, -1, -1);
    }

    /**
     * Sets up the shared ImagePicker instance for a single cropped image. Focus width and height
     * are written only when positive, so a call with -1 leaves the focus values it already holds
     * unchanged.
     */
    public final void configImagePicker(boolean circle, int w, int h, int focusWidth, int focusHeight) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        imagePicker.setMultiMode(false);
        // Saves the crop as a rectangle unless a circular crop was asked for, matching the style
        // set below.
        imagePicker.setSaveRectangle(!circle);
        imagePicker.setCropWidth(w);
        imagePicker.setCropHeight(h);
        if (focusWidth > 0) {
            imagePicker.setFocusWidth(focusWidth);
        }
        if (focusHeight > 0) {
            imagePicker.setFocusHeight(focusHeight);
        }
        imagePicker.setStyle(circle ? CropImageView.Style.CIRCLE : CropImageView.Style.RECTANGLE);
    }


    /**
     * Maps a WeChat Pay result code to a message string. For example, "-2" gives pay_cancel and
     * "-5" gives wx_pay_unsupport. Any code that StringUtils.isNumber does not accept keeps -1 and
     * falls through to the unknown-error text.
     */
    public final String getPayErrorMessage(String code) {
        int errCode = -1;
        if (StringUtils.isNumber(code)) {
            errCode = Integer.parseInt(code);
        }
        // 微信支付返回的错误码
        if (errCode == -2) {
            return ResUtils.getString(R.string.pay_cancel);
        }
        if (errCode == -4) {
            return ResUtils.getString(R.string.wx_pay_deny);
        }
        if (errCode == -3) {
            return ResUtils.getString(R.string.wx_pay_fail);
        }
        if (errCode == -5) {
            return ResUtils.getString(R.string.wx_pay_unsupport);
        }
        return ResUtils.getString(R.string.wx_pay_unknown);
    }

    /**
     * The listener, and so the orgId it holds, is fixed when the dialog is first built; later
     * calls only show the same dialog again and do not use a new orgId.
     */
    public final void showPublishChooser(String orgId) {
        if (chooseDialog == null) {
            chooseDialog = new PublishChooseDialog.Builder(activity)
                    .setListener(new PublishTypeClickListener(this,orgId))
                    .create();
        }
        if (!chooseDialog.isShowing()) {
            chooseDialog.show();
        }

    }

    public void startWechatPay(PrepayBean prepayBean) {
        // The API is created and registered with the app id from the prepay response before the
        // request is sent. The remaining request fields are copied from the same bean, and the
        // package value is the fixed string that WeChat app payment expects.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance().getApplicationContext(), prepayBean.getAppid());
        wxApi.registerApp(prepayBean.getAppid());
        PayReq request = new PayReq();
        request.appId = prepayBean.getAppid();
        request.partnerId = prepayBean.getPartnerid();
        request.prepayId = prepayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = prepayBean.getNoncestr();
        request.timeStamp = prepayBean.getTimestamp();
        request.sign = prepayBean.getSign();
        wxApi.sendReq(request);
    }


    /**
     * Sends the uploaded file's URL under "getPicture", so the page receives it as the answer to
     * its own getPicture bridge call.
     */
    public void showUploadUrl(String url) {
        dispatchToJs("getPicture", url);
    }

    /**
     * Every reply to the page goes through here. The call and its payload are wrapped in a
     * what=100 message and queued on messageHandler, so callers on the bridge or EventBus threads
     * never touch the WebView directly.
     */
    public void dispatchToJs(String name, Object payload) {
        JsCall jsCall = new JsCall(name, payload);
        Message message = messageHandler.obtainMessage(100, jsCall);
        messageHandler.sendMessage(message);
    }

    /**
     * Hands the script string to PostRunnable on the UI thread.
     */
    public void postOnUiThread(String js) {
        runOnUiThread(new PostRunnable(this,js));
    }

}
