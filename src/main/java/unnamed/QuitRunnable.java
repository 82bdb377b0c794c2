package unnamed;

import com.quasanix.md51schoollife.modules.WebViewActivity;

/**
 * The page asked to close the web view (JS quitWebview).
 */
public class QuitRunnable implements Runnable {

    public final WebViewActivity.JsBridge bridge;

    public QuitRunnable(WebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.activity.finish();
    }
}
