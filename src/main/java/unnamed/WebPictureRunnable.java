/*
 * Passes a picture string to the page loaded in GoodsWebViewActivity by running a script that
 * emits getPicture with that string, then logs the value the script returns.
 */
package unnamed;

import android.util.Log;

import com.quasanix.md51schoollife.modules.GoodsWebViewActivity;

public class WebPictureRunnable implements Runnable{
        public final GoodsWebViewActivity activity;
        public final String picture;

        public WebPictureRunnable(GoodsWebViewActivity activity, String picture) {
            this.activity = activity;
            this.picture = picture;
        }

        @Override
        public void run() {
            String s = picture;
            // The string is placed inside single quotes in the script. evaluateJavascript must be
            // called on the thread that owns the WebView, so this runnable has to run there.
            activity.mWebView.evaluateJavascript("xiaoshiEmitter.emit('getPicture','" + s + "')",
                    value -> Log.i("WebViewActivity", "evaluateJavascript Success value = " + value));
        }
}
