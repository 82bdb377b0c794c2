/*
 * Dialog button handler for a WebView JavaScript dialog. A click confirms the pending JsResult,
 * which lets the page's script continue; the dialog and button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsConfirmListener implements DialogInterface.OnClickListener {
    public final WebFragmentChromeClient host;
    public final JsResult result;

    public JsConfirmListener(WebFragmentChromeClient host, JsResult result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
