/*
 * Handles each emitted click. It returns early if the detail has not loaded and toasts an error
 * for the two blocked status codes. Otherwise it shows the shared comment dialog, copies the
 * field's text and hint into it and sets comment mode 0.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * The write-comment field opens the comment dialog with its draft and hint, for a comment on the
 * article itself; articles under review or refused take no comments.
 */
public class WriteCommentClickConsumer implements Consumer<Object> {
    public final ArticleDetailActivity activity;

    public WriteCommentClickConsumer(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        ArticleDetailNewBean detail = ArticleDetailActivity.getArticleDetail(activity);
        if (detail == null) {
            return;
        }
        // equals is called on the constants, so a null status code fails both checks instead of
        // throwing.
        if ("ARTICLE_EXAM".equals(detail.getStatusCode()) || "ARTICLE_AUDITREFUSE".equals(detail.getStatusCode())) {
            ToastUtils.showToast(R.string.error_article_exam_operation);
            return;
        }
        CommentDialog dialog = ArticleDetailActivity.getCommentDialog(activity);
        dialog.show();
        TextView writeComment = activity.findViewById(R.id.tv_write_comment);
        dialog.setText(writeComment.getText().toString());
        // A null hint becomes an empty string, because calling toString on null would throw.
        dialog.setHint(writeComment.getHint() == null ? "" : writeComment.getHint().toString());
        ArticleDetailActivity.setCommentMode(activity, 0);
    }
}
