/*
 * Configures a WebView once during construction: JavaScript and zoom on, a JavaScript interface
 * added and a PowerWebViewClient installed. That client receives this view at field initialization
 * and can reach the clear-history flag and URL listener through the static accessors. loadUrl
 * records the URL it loaded in currentUrl, and scroll changes keep the horizontal offset at zero.
 */
package com.quasanix.md51schoollife.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.PowerWebViewClient;
import unnamed.ShareJsBridge;

public class PowerWebView extends WebView {
    /**
     * Created during field initialization, before the constructor body calls initSettings, so it
     * already exists when setWebViewClient runs.
     */
    public WebViewClient webViewClient = new PowerWebViewClient(this);
    public Context context;
    public boolean needClearHistory;
    public String currentUrl;
    public OnOverridingUrlListener overridingUrlListener;

    public PowerWebView(Context context) {
        this(context, null);
    }

    public PowerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSettings();
    }

    public PowerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initSettings();
    }

    // 供外部WebViewClient读写状态
    public static OnOverridingUrlListener getOverridingUrlListener(PowerWebView view) {
        return view.overridingUrlListener;
    }

    public static boolean isNeedClearHistory(PowerWebView view) {
        return view.needClearHistory;
    }

    public static boolean changeNeedClearHistory(PowerWebView view, boolean needClearHistory) {
        view.needClearHistory = needClearHistory;
        return needClearHistory;
    }

    public final void initSettings() {

        setScrollbarFadingEnabled(true);// 滚动条渐隐
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // 这个属性设置了加载进来的页面自适应手机屏幕，可以缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置访问文件
        webSettings.setAllowFileAccess(true);
        // 设置JavaScript可以打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Images load automatically from KitKat on, and not below it.
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // 关闭缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置JavaScript可以打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(webSettings.getMixedContentMode());
        }

        ShareJsBridge shareJsBridge = new ShareJsBridge(getContext());
        // Page JavaScript reaches the bridge object under the name 51school.
        addJavascriptInterface(shareJsBridge, "51school");
        setWebViewClient(webViewClient);

    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll change resets the horizontal offset to zero and keeps the new vertical one,
        // so the page only scrolls vertically.
        scrollTo(0, t);
    }

    public void setNeedClearHistory(boolean needClearHistory) {
        this.needClearHistory = needClearHistory;
    }

    public void setOnOverridingUrlListener(
            OnOverridingUrlListener listener) {
        overridingUrlListener = listener;
    }

    @Override
    public void loadUrl(String url) {
        // wrapUrl returns its argument unchanged, so currentUrl holds the URL as given, set after
        // super.loadUrl returns.
        url = wrapUrl(url);
        super.loadUrl(url);
        currentUrl = url;
    }

    public static String wrapUrl(String url) {
        return url;
    }


    public interface OnOverridingUrlListener {
        void shouldOverrideUrl(WebView view, String url);
    }
}
