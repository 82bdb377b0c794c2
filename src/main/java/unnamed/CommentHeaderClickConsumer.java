/*
 * RxJava consumer run when the comment entry on an article detail screen is clicked. It does
 * nothing until the article detail is loaded, and shows a toast when the article is in either
 * blocked status. Otherwise it opens the activity's comment dialog, copies the text and hint of
 * tv_write_comment into it, and sets the activity's comment mode to 0.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class CommentHeaderClickConsumer<T> implements Consumer<Object> {
    public final ArticleDetailActivity activity;

    public CommentHeaderClickConsumer(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override
    public final void accept(Object it) {

        // Detail is null until loading has finished; clicks before that are ignored.
        if (ArticleDetailActivity.getDetail(activity) == null) {
            return;
        }
        // Objects.equals accepts a null status code, and such an article falls to the else branch
        // and opens the dialog.
        if (Objects.equals(ArticleDetailActivity.getDetail(activity).getStatusCode(), "ARTICLE_EXAM") || Objects.equals(ArticleDetailActivity.getDetail(activity).getStatusCode(), "ARTICLE_AUDITREFUSE")) {
            ToastUtils.showToast(R.string.error_article_exam_operation);
        } else {
            // The dialog is shown first and then filled; text and hint both come from
            // tv_write_comment, so text already entered there carries into the dialog.
            ArticleDetailActivity.getCommentDialog(activity).show();
            CommentDialog commentDialog = ArticleDetailActivity.getCommentDialog(activity);
            TextView tv_write_comment = (TextView) activity.findViewById(R.id.tv_write_comment);
            commentDialog.setText(tv_write_comment.getText().toString());
            CommentDialog commentDialog2 = ArticleDetailActivity.getCommentDialog(activity);
            TextView tv_write_comment2 = (TextView) activity.findViewById(R.id.tv_write_comment);
            // tv_write_comment must have a hint, because toString() is called on it directly.
            commentDialog2.setHint(tv_write_comment2.getHint().toString());
            ArticleDetailActivity.setCommentMode(activity, 0);
        }
    }
}
