/*
 * Runs when the article comment dialog closes. It hides the soft keyboard and copies the dialog's
 * typed text into the page's write-comment view, so the draft stays visible. It then restores that
 * view's default hint and sets the activity's reply mode back to 0.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ArticleDetailActivity activity;

    @Override
    public final void onDismiss(DialogInterface it) {
        ArticleDetailActivity.getCommentDialog(activity).hideSoftInput();
        TextView textView = (TextView)activity.findViewById(R.id.tv_write_comment);
        Intrinsics.checkExpressionValueIsNotNull((Object)textView, "tv_write_comment");
        textView.setText((CharSequence)ArticleDetailActivity.getCommentDialog(activity).getText());
        textView = (TextView)activity.findViewById(R.id.tv_write_comment);
        Intrinsics.checkExpressionValueIsNotNull((Object)textView, "tv_write_comment");
        textView.setHint((CharSequence)"说点什么~");
        // Reply mode 0 is the same value that CommentSendClickListener sets when it opens a plain
        // comment.
        ArticleDetailActivity.setReplyMode(activity, 0);
    }

    public CommentDialogDismissListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

}
