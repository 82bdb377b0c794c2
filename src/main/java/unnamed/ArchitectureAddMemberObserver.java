/*
 * After the add-member request succeeds, tells the architecture detail activity that a member was
 * added. onFailure has an empty body, so a failed request shows nothing.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.manager.activity.architecture.ArchitectureDetailActivity;

public class ArchitectureAddMemberObserver extends BaseObserver {

    public final ArchitecturePresenter presenter;

    public ArchitectureAddMemberObserver(ArchitecturePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String code, String msg) {
    }

    @Override
    public void onSuccess(Object o) {
        Object view = presenter.mIView;
        // When the presenter has no view, success does nothing. Otherwise the view is cast to
        // ArchitectureDetailActivity, so it must be that class.
        if (view == null) {
            return;
        }
        ((ArchitectureDetailActivity) view).onMemberAdded();
    }
}
