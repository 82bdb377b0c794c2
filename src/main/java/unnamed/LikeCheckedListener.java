/*
 * Reacts to the like button on an article detail screen. It ignores the change when no article
 * detail is loaded. For an "ARTICLE_EXAM" or "ARTICLE_AUDITREFUSE" status it shows an error toast
 * and stops. Otherwise it asks the screen's presenter to like the article by its id with type
 * "ARTICLE".
 */
package unnamed;

import android.view.View;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;

import kotlin.jvm.internal.Intrinsics;

public final class LikeCheckedListener implements ShineButton.OnCheckedChangeListener {
    public LikeCheckedListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(View view, boolean like) {
        // Without a loaded article there is nothing to like, so the change is dropped.
        if (ArticleDetailActivity.getArticleDetail(this.activity) == null) {
            return;
        }
        ArticleDetailNewBean bean = ArticleDetailActivity.getArticleDetail(this.activity);
        String statusCode = bean != null?bean.getStatusCode():null;
        // Articles in "ARTICLE_EXAM" or "ARTICLE_AUDITREFUSE" get the same toast, and the like
        // toggle below is skipped.
        if(Intrinsics.areEqual(statusCode , "ARTICLE_EXAM")){
            ToastUtils.showToast(R.string.error_article_exam_operation);
            return;
        } else {
            bean = ArticleDetailActivity.getArticleDetail(this.activity);
            if(Intrinsics.areEqual(bean != null?bean.getStatusCode():null ,"ARTICLE_AUDITREFUSE")) {
                ToastUtils.showToast(R.string.error_article_exam_operation);
                return;
            }
        }
        ArticlePresenter presenter = ArticleDetailActivity.getPresenter(this.activity);
        bean = ArticleDetailActivity.getArticleDetail(this.activity);
        // The detail is fetched again before the call. If it has become null since the first
        // check, this path throws a NullPointerException.
        if (bean != null) {
            presenter.like(bean.getId(), "ARTICLE");
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final ArticleDetailActivity activity;
}
