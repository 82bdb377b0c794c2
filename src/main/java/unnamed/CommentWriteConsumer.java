/*
 * Rx consumer that opens CommentDetailActivity's comment dialog whenever it receives an item and
 * ignores the item itself. After showing the dialog, it copies the text and the hint of the
 * activity's tv_write_comment view into the dialog. The dialog therefore starts with whatever that
 * placeholder view currently shows.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * @description: 评论Dialog
 **/
public final class CommentWriteConsumer<T> implements Consumer<Object> {
    public final CommentDetailActivity activity;

    @Override
    public final void accept(Object obj) {
        // The dialog is shown first and then filled. Each step fetches the dialog again through
        // the activity's accessor.
        CommentDetailActivity.accessGetCommentDialog(activity).show();
        CommentDialog textDialog = CommentDetailActivity.accessGetCommentDialog(activity);
        TextView textView = (TextView) activity.findCachedView(R.id.tv_write_comment);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "tv_write_comment");
        textDialog.setText(textView.getText().toString());
        CommentDialog hintDialog = CommentDetailActivity.accessGetCommentDialog(activity);
        TextView textView2 = (TextView) activity.findCachedView(R.id.tv_write_comment);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "tv_write_comment");
        // The view must have a hint set, because toString() is called on it.
        hintDialog.setHint(textView2.getHint().toString());
    }

    public CommentWriteConsumer(CommentDetailActivity activity) {
        this.activity = activity;
    }
}
