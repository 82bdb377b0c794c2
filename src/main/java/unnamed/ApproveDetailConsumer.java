package unnamed;

import com.quasanix.work.approval.ReimbursementDetailActivity;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Receives the zipped pair: index 0 is the approval detail, index 1 the reimbursement.
 */
public class ApproveDetailConsumer implements Consumer<Object> {
    public final ReimbursementDetailPresenter presenter;

    public ApproveDetailConsumer(ReimbursementDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        List result = (List) o;
        ReimbursementDetailActivity view = presenter.mIView;
        // Dropped once the view has detached.
        if (view == null) {
            return;
        }
        view.showDetail((ApprovedDetailBean) result.get(0), (ArticleDetailBean) result.get(1));
    }
}
