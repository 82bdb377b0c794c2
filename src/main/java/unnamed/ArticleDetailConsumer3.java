/*
 * Handles an emitted event from the article detail screen by opening the article's subject. An
 * organization subject goes to the society page and any other subject type opens the user main
 * page, both keyed by the subject id. Nothing happens while the activity holds no article detail.
 */
package unnamed;

import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailConsumer3<T> implements Consumer<Object> {
  public final ArticleDetailActivity activity;

  @Override
  public final void accept(Object o) {
    // The emitted value is ignored; only the activity's current article detail matters.
    if (ArticleDetailActivity.getArticleDetail(activity) == null) {
      return;
    }
    ArticleDetailNewBean articleDetail = ArticleDetailActivity.getArticleDetail(activity);
    if (articleDetail == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      String subjectType = articleDetail.getSubjectType();
      // The hash comparison is a quick pre-test and the equals call decides. The subject type must
      // not be null, since hashCode on null throws.
      int hash = subjectType.hashCode();
      if (hash == 930495945 && subjectType
          .equals("ARTICLE_ORGANIZATION_SUBJECT")) {
        ArticleDetailNewBean articleDetail2 = ArticleDetailActivity.getArticleDetail(activity);
        if (articleDetail2 == null) {
          Intrinsics.throwNpe();
          throw null;
        } else {
          SocietyUtils.jumpSociety(articleDetail2.getSubjectId());
        }
      } else {
        ArticleDetailNewBean userDetail = ArticleDetailActivity.getArticleDetail(activity);
        if (userDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        UserMainPageActivity.Companion
            .start(
                activity,
                userDetail.getSubjectId()
            );
      }

    }
  }

  public ArticleDetailConsumer3(ArticleDetailActivity activity) {
    this.activity = activity;
  }

}
