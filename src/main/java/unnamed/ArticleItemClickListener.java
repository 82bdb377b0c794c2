/*
 * Item-click handler that keeps the detail activity it launches from.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.ArticleDetailArticleBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

/**
 * A recommended article opens its own detail.
 */
public class ArticleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ArticleDetailActivity activity;

    public ArticleItemClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold ArticleDetailArticleBean items, or this cast fails.
        ArticleDetailArticleBean bean = (ArticleDetailArticleBean) adapter.getData().get(position);
        // Starts a new detail screen for the clicked article's id, with the current activity as
        // the launching context.
        ArticleDetailActivity.Companion.start(activity, bean.getId());
    }
}
