/*
 * Runnable that sends the current UserManager token to the web page through the bridge's activity
 * under the getToken name.
 */
package unnamed;

import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.modules.WebViewActivity;

public class TokenCallback implements Runnable {

    public final WebViewActivity.JsBridge id;

    public TokenCallback(WebViewActivity.JsBridge id) {
        this.id = id;
    }

    @Override
    public void run() {
        id.activity.dispatchToJs("getToken", UserManager.getToken());
    }
}
