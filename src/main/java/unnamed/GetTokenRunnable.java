package unnamed;

import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.modules.GoodsWebViewActivity;

/**
 * Emits the current user token to the page as 'getToken'. Runs on the UI thread.
 */
public class GetTokenRunnable implements Runnable {

    public final GoodsWebViewActivity.JsBridge bridge;

    public GetTokenRunnable(GoodsWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        if (bridge.activity.mWebView != null) {
            bridge.activity.mWebView.evaluateJavascript("xiaoshiEmitter.emit('getToken','" + UserManager.getToken() + "')", null);
        }
    }
}
