/*
 * Listens for a button on a JavaScript dialog from GoodsWebChromeClient. Whichever button is
 * pressed confirms the pending JsResult, so the page's script resumes with a positive answer.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsConfirmClickListener implements DialogInterface.OnClickListener{
    public final JsResult result;
    public final GoodsWebChromeClient host;
    public JsConfirmClickListener(GoodsWebChromeClient host, JsResult result) {
        this.host = host;
        this.result = result;
    }



    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
