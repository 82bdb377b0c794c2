/*
 * Button listener for a JavaScript prompt dialog, holding the chrome client, the pending
 * JsPromptResult and the input field.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public class JsPromptDialogListener implements DialogInterface.OnClickListener {
    public final WebFragmentChromeClient owner;
    public final JsPromptResult result;
    public final EditText input;

    public JsPromptDialogListener(WebFragmentChromeClient owner, JsPromptResult result, EditText input) {

        this.owner = owner;
        this.result = result;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The EditText's current text, even when empty, becomes the value the page's prompt() call
        // returns.
        result.confirm(input.getText().toString());
    }
}
