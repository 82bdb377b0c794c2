/*
 * On each event, opens the article's comment dialog unless the loaded article is under review or
 * was refused in review; in those two cases it shows an error toast instead. The dialog is
 * prefilled with the text and hint of the page's write-comment view, and the activity's comment
 * mode is then reset to 0.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleCommentConsumer<T> implements Consumer<Object> {
    public final ArticleDetailActivity activity;

    public ArticleCommentConsumer(ArticleDetailActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void accept(Object obj) {
        ArticleDetailNewBean detail = ArticleDetailActivity.getDetail(this.activity);
        // A missing detail gives a null status, which matches neither code, so the dialog still
        // opens before the article has loaded.
        if (!Intrinsics.areEqual(detail != null ? detail.getStatusCode() : null, "ARTICLE_EXAM")) {
            detail = ArticleDetailActivity.getDetail(this.activity);
            if (!Intrinsics.areEqual(detail != null ? detail.getStatusCode() : null, "ARTICLE_AUDITREFUSE")) {
                ArticleDetailActivity.getCommentDialog(this.activity).show();
                CommentDialog dialog = ArticleDetailActivity.getCommentDialog(this.activity);
                TextView textView = (TextView) this.activity.findViewById(R.id.tv_write_comment);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_write_comment");
                dialog.setText(textView.getText().toString());
                dialog = ArticleDetailActivity.getCommentDialog(this.activity);
                textView = (TextView) this.activity.findViewById(R.id.tv_write_comment);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_write_comment");
                dialog.setHint(textView.getHint().toString());
                // The mode is set only after the dialog is filled, and the return keeps the toast
                // below from running on this path.
                ArticleDetailActivity.setCommentMode(this.activity, 0);
                return;
            }
        }
        ToastUtils.showToast(R.string.error_article_exam_operation);
    }
}
