/*
 * Tells the DeleteMembersPresenter's view that the delete succeeded once the request returns;
 * failures leave the view untouched.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

public class ProfileSaveObserver extends BaseObserver {
    public final DeleteMembersPresenter presenter;
    public ProfileSaveObserver(DeleteMembersPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object model) {
        presenter.mIView.onDeleteSuccess();
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
