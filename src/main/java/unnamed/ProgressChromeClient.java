package unnamed;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quasanix.md51schoollife.modules.WebViewActivity;

/**
 * Page progress of the web view into the activity's progress bar; a page without a title of its
 * own from the caller shows the document title.
 */
public class ProgressChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    public ProgressChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (activity.mProgressbar != null) {
            activity.mProgressbar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (TextUtils.isEmpty(activity.title) && activity.mTitleText != null) {
            activity.mTitleText.setText(title);
        }
    }
}
