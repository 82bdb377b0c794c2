package unnamed;

import com.quasanix.md51schoollife.modules.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page asked to share (JS shareFriend with a JSON of path, title, content and logo): opens the
 * share popup.
 */
public class ShareRunnable implements Runnable {

    public final WebViewActivity.JsBridge bridge;
    public final String data;

    public ShareRunnable(WebViewActivity.JsBridge bridge, String data) {
        this.bridge = bridge;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            bridge.activity.showSharePopup(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
