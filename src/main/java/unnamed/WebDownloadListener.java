/*
 * Turns a WebView download request into an ACTION_VIEW intent for the download URL, marked
 * browsable. GoodsWebViewActivity starts it only if some installed app can resolve it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.quasanix.md51schoollife.modules.GoodsWebViewActivity;

/**
 * A download started by the goods page is handed to the system (browser or download app).
 */
public class WebDownloadListener implements DownloadListener {

    public final GoodsWebViewActivity activity;

    public WebDownloadListener(GoodsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Without a resolving activity, startActivity would throw ActivityNotFoundException, so
        // the download is dropped silently instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
