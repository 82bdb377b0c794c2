package com.quasanix.md51schoollife.modules;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.AndroidBug5497Workaround;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.common.widget.DividerItemDecoration;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.PopupAddressEvent;
import com.quasanix.md51schoollife.view.PowerWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ArticleGoodAdapter2;
import unnamed.GetTokenRunnable;
import unnamed.GoodsChildClickListener;
import unnamed.GoodsWebViewPresenter;
import unnamed.GoodsWebChromeClient;
import com.lzy.imagepicker.ImagePicker;
import unnamed.ShareDismissListener;
import unnamed.WebDownloadListener;
import unnamed.WebPictureRunnable;

@Route(path = "/app/goodsWebView")
public class GoodsWebViewActivity extends BaseMVPCompatActivity<GoodsWebViewPresenter> {

    @BindView(R.id.progressBar)
    public ProgressBar mProgressbar;

    @BindView(R.id.webView)
    public PowerWebView mWebView;
    @BindView(R.id.rvGoods)
    public ScrollDisabledRecyclerView rv_goods;
    public String url;
    public String title;
    public ArrayList<String> goodIds;
    public String subjectCampus;
    public boolean isArticle;
    public boolean showToolbar;
    /**
     * Built when the field is initialised and handed the activity itself; initWebView installs it
     * on the WebView.
     */
    public WebChromeClient chromeClient = new GoodsWebChromeClient(this);
    public ArticleGoodAdapter2 adapter;
    /**
     * Written only through setGoodsBean and read by openGoodsDetail, so it must be set before
     * openGoodsDetail runs.
     */
    public ArticleGoodBean goodsBean;

    /**
     * Name under which JsBridge is visible to page scripts, for example XiaoShiNative.getToken().
     */
    public final static String JS_NATIVE_NAME = "XiaoShiNative";

    /**
     * Written by onPageStarted on the main thread and read by JsBridge.getToken on the WebView's
     * bridge thread, so volatile makes the latest page address visible across threads.
     */
    private volatile String currentPageUrl;

    /**
     * Compares only the scheme and host of the page with the fixed H5 base address, ignoring case,
     * path, query and port. For example, an HTTPS address on the same host with any path returns
     * true, while the same host over http returns false.
     */
    private static boolean isAppPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse("https://h5.campus.example/");
        // String.valueOf turns a missing scheme or host into "null", so an address such as a
        // relative path never matches and never throws.
        return base.getScheme().equalsIgnoreCase(String.valueOf(page.getScheme()))
                && base.getHost().equalsIgnoreCase(String.valueOf(page.getHost()));
    }

    // accessors used by the page's listeners and runnables
    public static ArticleGoodBean getGoodsBean(GoodsWebViewActivity activity) {
        return activity.goodsBean;
    }

    public static ArticleGoodAdapter2 getAdapter(GoodsWebViewActivity activity) {
        return activity.adapter;
    }

    public static Activity getHostActivity(GoodsWebViewActivity activity) {
        return activity.activity;
    }

    public static BasePresenter getPresenter(GoodsWebViewActivity activity) {
        return activity.mPresenter;
    }

    public static Activity getActivityContext(GoodsWebViewActivity activity) {
        return activity.activity;
    }

    public static Activity getHostContext(GoodsWebViewActivity activity) {
        return activity.activity;
    }

    public static String getPageTitle(GoodsWebViewActivity activity) {
        return activity.title;
    }

    public static TextView getTitleView(GoodsWebViewActivity activity) {
        return activity.mTitleText;
    }

    public static Activity getRootActivity(GoodsWebViewActivity activity) {
        return activity.activity;
    }

    /**
     * Returns the bean it stored so a caller can assign and use it in one expression.
     */
    public static ArticleGoodBean setGoodsBean(GoodsWebViewActivity activity, ArticleGoodBean bean) {
        activity.goodsBean = bean;
        return bean;
    }

    public static void setupImagePicker(GoodsWebViewActivity activity, boolean isCircle) {
        activity.configureImagePicker(isCircle);
    }

    /**
     * The cookie and the JavaScript bridge must be in place before the first loadUrl, which is why
     * initView calls this first.
     */
    public final void initWebView() {
        CookieManager.getInstance().setAcceptCookie(true);
        // Hands the current user token to the H5 host as a cookie, so the first page request
        // already carries it.
        CookieManager.getInstance().setCookie("https://h5.campus.example/", "token=" + UserManager.getToken());
        CookieSyncManager.getInstance().sync();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("GBK");
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Article pages render text at three times normal size; all other pages stay at 100
        // percent.
        webSettings.setTextZoom(isArticle ? 300 : 100);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebView.setWebViewClient(new GoodsWebClient());
        mWebView.setWebChromeClient(chromeClient);
        //      设置滚动条的样式
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setDownloadListener(new WebDownloadListener(GoodsWebViewActivity.this));
        // An interface added here becomes visible to scripts only from the next page load onward,
        // so adding it after loadUrl would leave the first page without it.
        mWebView.addJavascriptInterface(new JsBridge(), JS_NATIVE_NAME);
    }

    @Override
    public String getTitleText() {
        // Left empty on purpose; initView puts the title from the Intent into mTitleText instead.
        return "";
    }

    @Override
    public boolean isEnableSlideBack() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_webview;
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        goodIds = getIntent().getStringArrayListExtra("goodIds");
        // The extra key is spelled "subjectCompus", and senders must use that exact spelling.
        subjectCampus = getIntent().getStringExtra("subjectCompus");
        isArticle = getIntent().getBooleanExtra("isArticle", false);
        // A missing extra leaves the toolbar visible and the page treated as a non-article.
        showToolbar = getIntent().getBooleanExtra("showToolbar", true);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);

        // initView relies on initData having already filled title, url and goodIds from the
        // Intent.
        if (!TextUtils.isEmpty(title)) {
            mTitleText.setText(title);
        }
        initWebView();
        toolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        // Any address that contains "http" anywhere is left as it is; anything else is treated as
        // a path under the H5 base. For example, "goods/12" becomes the base address followed by
        // "goods/12".
        if (!url.contains("http") && !url.contains("https")) {
            url = "https://h5.campus.example/" + url;
        }

        mWebView.loadUrl(url);

        // The presenter gets the activity before loadGoods so it has a context when the request is
        // made.
        mPresenter.setActivity(activity);

        adapter = new ArticleGoodAdapter2(R.layout.item_article_good, false);
        // Nested scrolling is off so the goods list does not take scroll gestures away from the
        // surrounding layout.
        rv_goods.setNestedScrollingEnabled(false);
        rv_goods.setLayoutManager(new LinearLayoutManager(activity));
        rv_goods.addItemDecoration(new DividerItemDecoration(activity));
        rv_goods.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new GoodsChildClickListener(GoodsWebViewActivity.this));

        HashMap<String, String> map = new HashMap<>();
        StringBuilder goodId = new StringBuilder();
        // Joins the ids with commas and no trailing comma: ["12","34","56"] becomes "12,34,56",
        // and an empty list gives "".
        for (int i = 0; i < goodIds.size(); i++) {
            if (i != goodIds.size() - 1) {
                goodId.append(goodIds.get(i)).append(",");
            } else {
                goodId.append(goodIds.get(i));
            }
        }
        map.put("campusId", subjectCampus);
        map.put("goodIds", goodId.toString());
        mPresenter.loadGoods(map);


    }

    @NonNull
    @Override
    public GoodsWebViewPresenter initPresenter() {
        return new GoodsWebViewPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one getPicture uses, so only results from that image grid are
        // handled here.
        if (requestCode == 1 && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Only the first selected image is uploaded, even though getPicture opens the picker
            // in multi-select mode.
            mPresenter.uploadImage(images.get(0).path);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history and closes the screen only when no earlier
        // page is left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loading empty content stops the current page before the view is released.
            mWebView.loadData("", "text/html; charset=UTF-8", null);
            mWebView.freeMemory();
            mWebView.clearView();
            mWebView.removeAllViews();
            // After this, mWebView is null, which is why onBackPressed checks it before use.
            mWebView = null;
        }
        super.onDestroy();
    }


    public class GoodsWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Records the address for JsBridge.getToken's host check before the page's scripts can
            // run.
            currentPageUrl = url;
            if (mProgressbar != null) {
                mProgressbar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mProgressbar != null) {
                mProgressbar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // Phone links open the dialer with the number filled in instead of loading in the
            // WebView.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(
                        Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("js://")) {
                if (uri.getAuthority().equals("share")) {
                    SharePopup customPopup = new SharePopup(getActivityContext(GoodsWebViewActivity.this));
                    new XPopup.Builder(getHostContext(GoodsWebViewActivity.this))
                            .asCustom(customPopup)
                            .show();
                    // The click listener is attached after show, on the same popup instance that
                    // the builder displays.
                    customPopup.setOnItemClickListener(new ShareDismissListener(this, customPopup));
                    // the order code is checked but not used
                    uri.getQueryParameterNames().contains("orderCode");

                }
                return true;
            } else {
                // Returning false lets the WebView load ordinary addresses itself.
                return false;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the WebView stop loading any page whose certificate fails
            // validation.
            handler.cancel();
        }
    }

    @Override
    public void onNavigateClick() {
        onBackPressed();
    }


    /**
     * Delivery on the main thread is required because evaluateJavascript must be called on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddressEvent(PopupAddressEvent cityListEvent) {
        RegionBean provinceBean = cityListEvent.getProvinceBean();
        RegionBean cityBean = cityListEvent.getCityBean();
        RegionBean countyBean = cityListEvent.getCountyBean();
        JsonObject areaJson = new JsonObject();
        // Each level is sent as an id and a name pair, so the page receives six properties.
        areaJson.addProperty("provinceId", provinceBean.areaId);
        areaJson.addProperty("provinceName", provinceBean.areaName);
        areaJson.addProperty("cityId", cityBean.areaId);
        areaJson.addProperty("cityName", cityBean.areaName);
        areaJson.addProperty("countyId", countyBean.areaId);
        areaJson.addProperty("countyName", countyBean.areaName);

        String areaJsonV = String.valueOf(areaJson);
        /**
         * mWebView.evaluateJavascript;
         * 需要 API 用在4.4或以上,且该方法必须在 UI 线程调用(主程序)。
         */
        // escape the JSON so it stays inside the single-quoted JS string
        String areaJsonArg = areaJsonV.replace("\\", "\\\\").replace("'", "\\'");
        // For example, a name O'Neil travels as O\'Neil, so the JavaScript string literal stays
        // closed correctly.
        String js = "xiaoshiEmitter.emit('getAreaInfo','" + areaJsonArg + "')";
        mWebView.evaluateJavascript(js, value -> {
            // 这里是执行js 方法的回调
            Log.i("WebViewActivity", "evaluateJavascript Success value = " + value);
        });


    }


    public void onImageUploaded(String url) {
        // runOnUiThread runs the runnable at once if called on the main thread and otherwise
        // queues it there, so callers on any thread can use this.
        runOnUiThread(new WebPictureRunnable(this, url));
    }

    public class JsBridge {
        public final GoodsWebViewActivity activity = GoodsWebViewActivity.this;

        @JavascriptInterface
        public String getToken() {
            // Pages on other hosts get null instead of the token, even though the bridge is
            // exposed to every page loaded in this WebView.
            if (!isAppPage(currentPageUrl)) {
                return null;
            }
            // The runnable is only queued, so the token is returned to the script before that
            // runnable has run.
            runOnUiThread(new GetTokenRunnable(this));
            return UserManager.getToken();
        }

        @JavascriptInterface
        public void getAreaInfo() {
            Intent intent = new Intent(getRootActivity(GoodsWebViewActivity.this), PopupActivity.class);
            intent.putExtra("type", 512);
            intent.putExtra("title", "地址");
            intent.putExtra("pickerCount", 3);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toLogin() {
            ARouter.getInstance().build("/app/login").navigation();
        }

        @JavascriptInterface
        public void getPicture() {
            // The picker is a shared singleton, so it is reconfigured before each launch; false
            // selects multi-select mode with a rectangular crop.
            configureImagePicker(false);
            Intent intent = new Intent(getHostActivity(GoodsWebViewActivity.this), ImageGridActivity.class);
            // Request code 1 routes the result to the branch in onActivityResult.
            startActivityForResult(intent, 1);
        }

        @JavascriptInterface
        public void quitWebview() {
            // Closes the whole screen directly, skipping the history walk that onBackPressed
            // performs.
            GoodsWebViewActivity.this.finish();
        }
    }


    /**
     * Throws a NullPointerException if goodsBean has not been set through setGoodsBean.
     */
    public void openGoodsDetail() {
        ARouter.getInstance().build("/app/commodityDetail")
                .withString("goodsId", goodsBean.getGoodId())
                .withString("campusId", goodsBean.getCampusId())
                .navigation();
    }

    public void showGoodsList(List<ArticleGoodBean> arrayList) {
        adapter.setNewData(arrayList);
        // An empty result hides the list, so no blank area is left under the page.
        if (arrayList.isEmpty()) {
            rv_goods.setVisibility(View.GONE);
        } else {
            rv_goods.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Crop area and output are square and sized from the screen width; isCircle switches to single
     * selection and a circular crop frame.
     */
    public final void configureImagePicker(boolean isCircle) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //当前图片加载器;
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setCropMode(false, FreeCropImageView.CropMode.FREE);
        imagePicker.setShowCamera(false);
        imagePicker.setMultiMode(!isCircle);
        // For example, a screen 1080 pixels wide gives an 810 by 810 focus area, and the same 810
        // by 810 output size.
        imagePicker.setFocusWidth((DisplayUtils.getScreenWidth(activity)) * 3 / 4);
        imagePicker.setFocusHeight(imagePicker.getFocusWidth());
        imagePicker.setOutPutX(imagePicker.getFocusWidth());
        imagePicker.setOutPutY(imagePicker.getFocusWidth());

        imagePicker.setStyle(isCircle ? CropImageView.Style.CIRCLE : CropImageView.Style.RECTANGLE);  //裁剪框的形状
    }
}
