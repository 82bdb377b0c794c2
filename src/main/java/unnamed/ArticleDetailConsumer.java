/*
 * RxJava consumer that ignores whatever value is emitted. On every emission it calls the
 * article-detail screen's static refresh for the activity given at construction.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import io.reactivex.functions.Consumer;

public final class ArticleDetailConsumer<T> implements Consumer<Object> {
  public final ArticleDetailActivity activity;

  @Override
  public final void accept(Object it) {
    ArticleDetailActivity.refresh(activity);
  }

  public ArticleDetailConsumer(ArticleDetailActivity activity) {
    this.activity = activity;
  }
}
