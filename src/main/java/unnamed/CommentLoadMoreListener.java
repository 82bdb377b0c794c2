package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

/**
 * Scrolling to the end of the article's comments loads the next page.
 */
public class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ArticleDetailActivity activity;

    public CommentLoadMoreListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        ArticleDetailActivity.loadNextCommentPage(activity);
    }
}
