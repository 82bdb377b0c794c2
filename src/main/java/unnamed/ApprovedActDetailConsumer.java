/*
 * Binds a loaded approval detail to the approval activity's view. It expects a list holding the
 * approval detail at index 0 and the activity detail at index 1, which is the order the response
 * zipper produces.
 */
package unnamed;

import com.quasanix.work.approval.IApprovedActActivity;
import com.quasanix.work.bean.ApprovedActivityDetailBean;
import com.quasanix.work.bean.ApprovedDetailBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ApprovedActDetailConsumer implements Consumer<Object> {
    public final ApprovedActPresenter presenter;

    public ApprovedActDetailConsumer(ApprovedActPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        List<Object> object = (List<Object>) o;
        IApprovedActActivity view = (IApprovedActActivity) presenter.mIView;
        // When the presenter has no view, the result is dropped instead of bound.
        if (view == null) return;
        // Elements are cast by position, so a list in any other order or with fewer than two items
        // fails here.
        view.bindData((ApprovedDetailBean) object.get(0), (ApprovedActivityDetailBean) object.get(1));
    }
}
