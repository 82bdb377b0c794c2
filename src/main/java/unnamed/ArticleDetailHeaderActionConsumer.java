/*
 * Holds an ArticleDetailActivity fixed at construction, and accept passes it to the static
 * ArticleDetailActivity.refresh, so the emitted value is never read.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Any emitted value, whatever its type, reloads the article.
 */
public final class ArticleDetailHeaderActionConsumer<T> implements Consumer<Object> {


    public final ArticleDetailActivity activity;

    @Override
    public final void accept(Object obj) {
        ArticleDetailActivity.refresh(this.activity);
    }

    public ArticleDetailHeaderActionConsumer(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }
}
