/*
 * Dialog button listener that cancels a JavaScript prompt's result, so the page's prompt() call
 * completes as cancelled instead of returning text.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public class JsPromptCancelListener implements DialogInterface.OnClickListener {
    public final WebFragmentChromeClient owner;
    public final JsPromptResult result;

    public JsPromptCancelListener(WebFragmentChromeClient owner, JsPromptResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
