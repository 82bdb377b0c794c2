/*
 * Rx consumer run when the write-comment field is clicked. It shows the activity's comment dialog
 * and then fills it with the field's current text and hint. The user keeps editing the same draft
 * that the dismiss listener copied back into the field.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * The write-comment field opens the reply dialog with its draft and hint.
 */
public class CommentWriteClickConsumer implements Consumer<Object> {
    public final CommentDetailActivity activity;

    public CommentWriteClickConsumer(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        CommentDialog dialog = CommentDetailActivity.accessGetCommentDialog(activity);
        dialog.show();
        TextView writeComment = (TextView) activity.findCachedView(R.id.tv_write_comment);
        dialog.setText(writeComment.getText().toString());
        // TextView.getHint can be null, so a missing hint is passed as an empty string.
        dialog.setHint(writeComment.getHint() == null ? "" : writeComment.getHint().toString());
    }
}
