/*
 * Turns on emotion visibility in a CommentDialog once its web content reports a finished load.
 */
package unnamed;

public class JsCallbackAdapter implements JsCallback {
    public final CommentDialog webBridge;

    public JsCallbackAdapter(CommentDialog webBridge) {
        this.webBridge = webBridge;
    }

    @Override
    public void onLoadFinished(String msg) {
        CommentDialog.setEmotionVisible(webBridge, true);
    }

    @Override
    public void onLoadFailed(String code, String msg) {

    }
}
