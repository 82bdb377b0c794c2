/*
 * Opens the subject page of the article shown in ArticleDetailActivity, using the bean's subject
 * id. An organization subject goes to SocietyUtils.jumpSociety, and any other subject type goes to
 * UserMainPageActivity. Nothing happens while the activity holds no article bean.
 */
package unnamed;

import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 社团or个人 跳转
 */
public final class ArticleSubjectConsumer<T> implements Consumer<Object> {

  public final ArticleDetailActivity activity;

  public ArticleSubjectConsumer(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object o) {
    if (ArticleDetailActivity.getArticleBean(activity) == null) return;
    ArticleDetailNewBean bean = ArticleDetailActivity.getArticleBean(activity);
    // The bean is read again after the null check. If it became null in between, throwNpe raises a
    // NullPointerException rather than continuing.
    if (bean == null) {
      Intrinsics.throwNpe();
      throw (RuntimeException) null;
    }

    String subjectType = bean.getSubjectType();
    // A null subject type throws here. The case returns only when equals confirms the exact
    // string; otherwise control falls through to default and the user page opens.
    switch (subjectType.hashCode()) {
      case 930495945:
        if (subjectType.equals("ARTICLE_ORGANIZATION_SUBJECT")) {
          ArticleDetailNewBean organizationBean = ArticleDetailActivity.getArticleBean(activity);
          if (organizationBean == null) {
            Intrinsics.throwNpe();
            throw (RuntimeException) null;
          }

          String subjectId = organizationBean.getSubjectId();
          SocietyUtils.jumpSociety(subjectId);
          return;
        }
      default:
        ArticleDetailNewBean userBean = ArticleDetailActivity.getArticleBean(activity);
        if (userBean == null) {
          Intrinsics.throwNpe();
          throw (RuntimeException) null;
        }
        UserMainPageActivity.Companion.start(activity,
          userBean.getSubjectId());
    }
  }
}
