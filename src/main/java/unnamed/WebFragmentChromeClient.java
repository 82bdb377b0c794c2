/*
 * Handles JavaScript dialogs and page progress for the web fragment's WebView. Alerts and prompts
 * appear as non-cancelable AlertDialogs whose buttons hand the JsResult to listener classes.
 * Confirms are left to WebChromeClient's default, and loading progress drives the fragment's
 * progress bar.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.quasanix.md51schoollife.modules.WebFragment;

public class WebFragmentChromeClient extends WebChromeClient {
    public final WebFragment fragment;

    /**
     * Returning true tells the WebView the alert is handled here. The OK button's
     * JsConfirmListener receives the JsResult, and since the dialog cannot be cancelled, it closes
     * only through that button.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(WebFragment.requireHostActivity(fragment));
        builder.setTitle("Alert");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok,
                new JsConfirmListener(this, result));
        builder.setCancelable(false);
        builder.create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    /**
     * The prompt message becomes the dialog title, and an empty EditText collects the answer. OK
     * passes the result and the field to JsPromptDialogListener; Cancel passes the result to
     * JsPromptCancelListener.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(WebFragment.hostActivityOf(fragment));
        builder.setTitle(message);

        final EditText input = new EditText(WebFragment.ownerActivity(fragment));
        builder.setView(input);
        builder.setPositiveButton(android.R.string.ok,
                new JsPromptDialogListener(this, result, input))
                .setNegativeButton(android.R.string.cancel,
                        new JsPromptCancelListener(this, result));
        builder.setCancelable(false);

        builder.create();
        builder.show();
        return true;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = fragment.progressBar;
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(newProgress);
        // The bar is hidden once loading reaches 100, and nothing in this class shows it again.
        if (newProgress == 100) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    public WebFragmentChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }
}
