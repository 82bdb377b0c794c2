/*
 * Opens the comment input on the article detail screen by simulating a click on its
 * tv_write_comment text view, so the view's own click handler does the work.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

/**
 * 触发评论输入框
 */
public final class ArticleCommentRunnable implements Runnable {
    public final ArticleDetailActivity activity;

    @Override
    public final void run() {
        ((TextView) this.activity.findViewById(R.id.tv_write_comment)).performClick();
    }

    public ArticleCommentRunnable(ArticleDetailActivity activity) {
        this.activity = activity;
    }
}
