/*
 * Opens the approved-topic preview route through ARouter on click. It passes the topic icon, name
 * and quotation of the article detail that the host activity holds at that moment as string
 * extras.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.approval.ApprovedTopicActivity;
import com.quasanix.work.bean.ArticleDetailBean;

public final class ApprovedTopicClickListener implements View.OnClickListener {
    public final ApprovedTopicActivity activity;

    public ApprovedTopicClickListener(ApprovedTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Each withString call returns the postcard that the next call extends. The final
        // navigation() launches the route with all three extras attached.
        Postcard postcard = ARouter.getInstance().build("/work/ApprovedTopicPrieve");
        ArticleDetailBean articleDetail = ApprovedTopicActivity.getArticleDetail(activity);
        Postcard postcard1 = postcard.withString("topicIcon", articleDetail.getTopicIcon());
        ArticleDetailBean articleDetail2 = ApprovedTopicActivity.getArticleDetail(activity);
        Postcard postcard2 = postcard1.withString("topicName", articleDetail2.getTopicName());
        ArticleDetailBean articleDetail3 = ApprovedTopicActivity.getArticleDetail(activity);
        postcard2.withString("topicQuotation", articleDetail3.getTopicQuotation()).navigation();
    }
}
