/*
 * Follows the author of the article shown in the activity. It turns the detail bean's subject type
 * string into a follow type and sends that, with the subject id, to the activity's presenter. It
 * then dismisses the action dialog if there is one. The detail bean is read again before each use,
 * and a null bean throws instead of following.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

public final class ArticleSubjectClickListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // Maps the article's subject type to the type name the presenter expects
        String subjectType;
        ArticleDetailNewBean detailNewBean = ArticleDetailActivity.getDetailBean(activity);
        if (detailNewBean != null) {
            subjectType = detailNewBean.getSubjectType();
            // The switch on the hash code narrows the string, and each equals check rejects a
            // different string that has the same hash. Any type not matched, including such a
            // collision, falls back to "user".
            switch (subjectType.hashCode()) {
                case -1474983695:
                    if (subjectType.equals("ARTICLE_MANAGER_SUBJECT")) {
                        subjectType = "MANAGER";
                        break;
                    }
                    subjectType = "user";
                    break;
                case 930495945:
                    if (subjectType.equals("ARTICLE_ORGANIZATION_SUBJECT")) {
                        ArticleDetailNewBean detailNewBean2 = ArticleDetailActivity.getDetailBean(activity);
                        if (detailNewBean2 != null) {
                            // Organization subjects are split further: a bean flagged as a store
                            // follows as "STORE", and any other as "organization".
                            subjectType = detailNewBean2.isStore() ? "STORE" : "organization";
                            break;
                        } else {
                            throw null;
                        }
                    }
                    subjectType = "user";
                    break;
                default:
                    subjectType = "user";
                    break;
            }
            ArticlePresenter presenter = ArticleDetailActivity.getPresenter(activity);
            ArticleDetailNewBean detailNewBean3 = ArticleDetailActivity.getDetailBean(activity);
            if (detailNewBean3 != null) {
                presenter.follow(detailNewBean3.getSubjectId(), subjectType);
                // The follow request is already sent at this point, so it goes out whether or not
                // a dialog exists to dismiss.
                Dialog dialog = ArticleDetailActivity.getActionDialog(activity);
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            throw null;
        }
        throw null;
    }

    public ArticleSubjectClickListener(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }
}
