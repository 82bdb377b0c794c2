/*
 * Inserts an uploaded image into the re-submit editor when a message with code 0 arrives; other
 * codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.quasanix.work.approval.EditReSubmitArticleActivity;

public class EditImageHandler extends Handler {
    public final EditReSubmitArticleActivity activity;
    public EditImageHandler(EditReSubmitArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0){
            // The object is turned into text, and a fixed image-processing query is appended to it
            // before insertion.
            String url = msg.obj + "?x-oss-process=image/auto-orient,1";
            activity.editor.insertImage(url, "dachshund");
        }
    }
};
