/*
 * Takes the zipped detail result for a society application approval, hides the progress dialog,
 * and binds both beans to the screen when a view is attached.
 */
package unnamed;

import com.quasanix.work.approval.IApprovedSocietyApplyActivity;
import com.quasanix.work.bean.ApprovedApplySocietyDetailBean;
import com.quasanix.work.bean.ApprovedDetailBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ApprovedSocietyApplyDetailConsumer implements Consumer<Object> {
    public final ApprovedSocietyApplyPresenter presenter;

    public ApprovedSocietyApplyDetailConsumer(ApprovedSocietyApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) throws Exception {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        // The result must be a list with ApprovedDetailBean at index 0 and
        // ApprovedApplySocietyDetailBean at index 1. Any other order fails the casts.
        List responses = (List) result;
        // The list cast above runs before this view check, so a non-list result throws even when
        // no view is attached.
        Object view = presenter.mIView;
        // A detached view ends here without binding, and the dialog step above was skipped for the
        // same reason.
        if (view == null) {
            return;
        }
        ((IApprovedSocietyApplyActivity) view).bindDetail((ApprovedDetailBean) responses.get(0), (ApprovedApplySocietyDetailBean) responses.get(1));
    }
}
