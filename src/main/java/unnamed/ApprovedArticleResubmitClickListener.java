/*
 * On click, opens the "/work/EditReSubmitArticle" route through ARouter. It passes along the
 * article detail, the activity's orgId and its two origin flags, so the edit screen starts from
 * the existing article.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.approval.IApprovedArticleActivity;
import com.quasanix.work.bean.ArticleDetailBean;

public class ApprovedArticleResubmitClickListener implements View.OnClickListener {
    public final IApprovedArticleActivity activity;
    public final ArticleDetailBean detailBean;

    public ApprovedArticleResubmitClickListener(IApprovedArticleActivity approvedArticleActivity, ArticleDetailBean articleDetailBean) {
        this.activity = approvedArticleActivity;
        this.detailBean = articleDetailBean;
    }

    @Override
    public void onClick(View v) {
        // The receiving screen must read the exact keys "detailBean", "orgId", "fromStore" and
        // "formOrg", or the values arrive as defaults. The flags are read from the activity at
        // click time, not when the listener was created.
        ARouter.getInstance()
                .build("/work/EditReSubmitArticle")
                .withSerializable("detailBean", detailBean)
                .withString("orgId", activity.orgId)
                .withBoolean("fromStore", IApprovedArticleActivity.isFromStore(activity))
                .withBoolean("formOrg", IApprovedArticleActivity.isFromOrg(activity))
                .navigation();
    }
}
