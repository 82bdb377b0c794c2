/*
 * Receives a combined result list for an approval detail and passes its two parts to the
 * presenter's view in a single bind call.
 */
package unnamed;

import com.quasanix.work.approval.IApprovedArticleActivity;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ApprovedArticleConsumer implements Consumer<Object> {
    public ApprovedArticleConsumer(ApprovedArticlePresenter presenter) {
        this.presenter = presenter;
    }

    public final ApprovedArticlePresenter presenter;

    @Override
    public void accept(Object o) throws Exception {
        // The list must hold the ApprovedDetailBean at index 0 and the ArticleDetailBean at index
        // 1; the casts below depend on that order.
        List result = (List) o;
        IApprovedArticleActivity view = (IApprovedArticleActivity) this.presenter.mIView;
        // When no view is attached, the result is dropped without any error.
        if (view == null) {
            return;
        }

        view.bindApproveDetail((ApprovedDetailBean) result.get(0), (ArticleDetailBean) result.get(1));
    }
}
