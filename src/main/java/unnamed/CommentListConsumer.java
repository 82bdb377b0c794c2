/*
 * An RxJava consumer that ignores the emitted value. It opens the activity's comment dialog, fills
 * it with the text and hint shown in the write-comment TextView, and then sets the activity's
 * reply mode to 0.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.comment.CommentListActivity;

import io.reactivex.functions.Consumer;

public final class CommentListConsumer<T> implements Consumer<Object> {

    public final CommentListActivity activity;

    @Override
    public final void accept(Object obj) {
        CommentDialog commentDialog = CommentListActivity.access$getCommentDialog$p(this.activity);
        commentDialog.show();
        commentDialog = CommentListActivity.access$getCommentDialog$p(this.activity);
        TextView writeComment = (TextView) this.activity._$_findCachedViewById(R.id.tv_write_comment);
        // Copying the field's text lets the dialog pick up whatever the field currently shows.
        commentDialog.setText(writeComment.getText().toString());
        commentDialog = CommentListActivity.access$getCommentDialog$p(this.activity);
        writeComment = (TextView) this.activity._$_findCachedViewById(R.id.tv_write_comment);
        // A TextView with no hint returns null here, and toString() would then throw.
        commentDialog.setHint(writeComment.getHint().toString());
        CommentListActivity.access$setReplyMode$p(this.activity, 0);
    }

    public CommentListConsumer(CommentListActivity activity) {
        this.activity = activity;
    }
}
