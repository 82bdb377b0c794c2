/*
 * Keeps the resubmit article screen's body HTML in step with the rich editor. It enables the
 * publish button only while both the title and the body are non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.common.widget.RichEditor;
import com.quasanix.work.approval.EditReSubmitArticleActivity;

public class RichEditorTextListener implements RichEditor.OnTextChangeListener {
    public final EditReSubmitArticleActivity activity;

    public RichEditorTextListener(EditReSubmitArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChange(String text) {
        EditReSubmitArticleActivity.setBodyHtml(this.activity, text);
        // The body is stored first so this check sees the new text. TextUtils.isEmpty counts null
        // as empty.
        this.activity.tvPublish.setEnabled(!TextUtils.isEmpty(EditReSubmitArticleActivity.getEnteredTitle(this.activity)) && !TextUtils.isEmpty(EditReSubmitArticleActivity.getBodyHtml(this.activity)));
    }
}
