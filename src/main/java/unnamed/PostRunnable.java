package unnamed;

import com.quasanix.md51schoollife.modules.WebViewActivity;

/**
 * Runs a piece of JavaScript in the page, on the UI thread.
 */
public class PostRunnable implements Runnable {

    public final WebViewActivity activity;
    public final String js;

    public PostRunnable(WebViewActivity activity, String js) {
        this.activity = activity;
        this.js = js;
    }

    @Override
    public void run() {
        activity.mWebView.evaluateJavascript(js, null);
    }
}
