/*
 * RxJava consumer for the article share icon. It reads the activity's loaded article and blocks
 * sharing in two review states. Otherwise it builds a SharePopup whose type depends on who the
 * current user is, stores the popup in the activity, shows it through XPopup, and then attaches
 * ArticleShareListener for item clicks.
 */
package unnamed;

import com.lxj.xpopup.XPopup;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * The share icon opens the share popup: with delete for the author, with report for others.
 * Articles under review or refused cannot be shared.
 */
public class ShareClickListener implements Consumer<Object> {
    public final ArticleDetailActivity activity;

    public ShareClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        ArticleDetailNewBean detail = ArticleDetailActivity.getArticleDetail(activity);
        // Before the article detail has loaded, a click does nothing.
        if (detail == null) {
            return;
        }
        if ("ARTICLE_EXAM".equals(detail.getStatusCode()) || "ARTICLE_AUDITREFUSE".equals(detail.getStatusCode())) {
            ToastUtils.showToast(R.string.error_article_exam_operation);
            return;
        }
        // Type 3 is used when the article's subject user equals the logged-in user's id, and type
        // 2 otherwise.
        int type = detail.getSubjectUser().equals(UserManager.getUserInfo().getId()) ? 3 : 2;
        ArticleDetailActivity.setSharePopup(activity, new SharePopup(activity, type));
        new XPopup.Builder(activity).asCustom(ArticleDetailActivity.getSharePopup(activity)).show();
        // The popup is read back from the activity, so the item listener goes onto the same
        // instance that was stored and shown.
        ArticleDetailActivity.getSharePopup(activity).setOnItemClickListener(new ArticleShareListener(this));
    }
}
