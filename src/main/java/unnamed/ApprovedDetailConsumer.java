/*
 * Takes a combined response and passes the approved-item detail and the article detail inside it
 * to the presenter's view.
 */
package unnamed;

import com.quasanix.work.approval.IApprovedMomentActivity;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ApprovedDetailConsumer implements Consumer<Object> {
    public final ApprovalPresenter presenter;

    public ApprovedDetailConsumer(ApprovalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object docResponse) throws Exception {
        // The response must be a List with an ApprovedDetailBean first and an ArticleDetailBean
        // second; any other shape fails the casts or the index lookups.
        List data = (List)docResponse;
        Object view = this.presenter.mIView;
        // When the view is detached (null), the result is dropped silently.
        if (view == null) {
            return;
        }

        ((IApprovedMomentActivity) view).showDetail((ApprovedDetailBean) data.get(0), (ArticleDetailBean) data.get(1));
    }
}
