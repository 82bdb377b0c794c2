/*
 * Chrome client for GoodsWebViewActivity that mirrors page-load progress on the activity's
 * progress bar, copies page titles into its title view and shows JavaScript alerts as native
 * dialogs.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.quasanix.md51schoollife.modules.GoodsWebViewActivity;

public class GoodsWebChromeClient extends WebChromeClient {

    public final GoodsWebViewActivity activity;

    public GoodsWebChromeClient(GoodsWebViewActivity goodsWebViewActivity) {
        this.activity = goodsWebViewActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = this.activity.mProgressbar;
        // The bar may be absent, in which case progress updates are skipped.
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String titleStr) {
        // A page title replaces the header only when the activity has no page title of its own,
        // and the title "web-portal" is ignored in any letter case.
        if (TextUtils.isEmpty(GoodsWebViewActivity.getPageTitle(this.activity)) && !"web-portal".equalsIgnoreCase(titleStr)) {
            GoodsWebViewActivity.getTitleView(this.activity).setText(titleStr);
        }
    }
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        final AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle("Alert");
        b.setMessage(message);
        b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        // The dialog is not cancelable, so the pending JsResult is completed only through the OK
        // button. Returning true tells the WebView the alert is handled, which suppresses its
        // default dialog.
        b.setCancelable(false);
        b.create().show();
        return true;
    }

}
