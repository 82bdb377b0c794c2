/*
 * Builds its view in code, a WebView filling a FrameLayout with a thin horizontal progress bar on
 * top, and loads the URL passed through newInstance's arguments. A JavaScript object registered as
 * XiaoShiNative lets the page hand over share data as JSON. The bridge stores that data in the
 * fragment's fields and posts showSharePopup to the UI thread. Static accessors expose the host
 * activity and the stored share fields to outside code, such as the popup listener, which is built
 * with this fragment.
 */
package com.quasanix.md51schoollife.modules;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.quasanix.common.views.SharePopup;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WebFragmentShareClickListener;
import unnamed.WebFragmentChromeClient;

/**
 * A web page inside a pager tab (e.g. the invite page). The page can ask to be shared through the
 * same bridge as the web view screen (XiaoShiNative.shareFriend with path, title, content, logo).
 */
public class WebFragment extends Fragment {

    public WebView webView;
    public ProgressBar progressBar;
    public String shareUrl;
    public String title;
    public String content;
    public String shareImage;

    /**
     * The URL travels in the arguments Bundle under "url", which survives fragment re-creation.
     * onViewCreated reads it back from there.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new WebView(inflater.getContext());
        root.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // The height 6 is in pixels, not dp, so the bar looks thinner on denser screens.
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 6));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebFragmentChromeClient(this));
        // The bridge is registered before loadUrl, so the first page already sees XiaoShiNative.
        // Only methods marked @JavascriptInterface can be called from script.
        webView.addJavascriptInterface(new ShareBridge(), "XiaoShiNative");
        String url = getArguments() == null ? null : getArguments().getString("url");
        // shareUrl starts as the loaded URL and is the fallback when the page's share data has no
        // path.
        shareUrl = url;
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed together with the view. The field keeps pointing at the
        // destroyed instance until the next onCreateView replaces it.
        webView.destroy();
        super.onDestroyView();
    }

    public void showSharePopup() {
        SharePopup popup = new SharePopup(requireActivity());
        new XPopup.Builder(requireActivity()).asCustom(popup).show();
        popup.setOnItemClickListener(new WebFragmentShareClickListener(this, popup));
    }

    public class ShareBridge {
        @JavascriptInterface
        public void shareFriend(String data) {
            // WebView calls bridge methods on its own background thread, not the UI thread, hence
            // the post at the end.
            try {
                JSONObject object = new JSONObject(data);
                // optString returns "" for a missing key, except for path, which falls back to the
                // current shareUrl. For example, {"title":"T"} keeps the URL, sets the title to T
                // and empties content and logo.
                shareUrl = object.optString("path", shareUrl);
                title = object.optString("title");
                content = object.optString("content");
                shareImage = object.optString("logo");
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // Posting to the WebView's handler moves creation of the popup to the UI thread, where
            // views may be touched.
            webView.post(WebFragment.this::showSharePopup);
        }
    }

    /**
     * All three activity accessors call requireActivity, which throws IllegalStateException when
     * the fragment is not attached.
     */
    public static Activity requireHostActivity(WebFragment fragment) {
        return fragment.requireActivity();
    }

    public static Activity hostActivityOf(WebFragment fragment) {
        return fragment.requireActivity();
    }

    public static Activity ownerActivity(WebFragment fragment) {
        return fragment.requireActivity();
    }

    public static String getShareUrl(WebFragment fragment) {
        return fragment.shareUrl;
    }

    public static String getTitle(WebFragment fragment) {
        return fragment.title;
    }

    public static String getContent(WebFragment fragment) {
        return fragment.content;
    }

    public static String getShareImage(WebFragment fragment) {
        return fragment.shareImage;
    }
}
