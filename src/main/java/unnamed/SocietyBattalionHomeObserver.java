/*
 * Handles the result of a society request. On success it asks the presenter's view, cast to
 * SocietyBattalionHomeActivity, to refresh; on failure it shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

public class SocietyBattalionHomeObserver extends BaseObserver {

    public final SocietyBattalionPresenter presenter;

    public SocietyBattalionHomeObserver(SocietyBattalionPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }


    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        // The view is read when the callback runs. A null view skips the refresh, and any other
        // view type makes the cast throw.
        Object view = presenter.mIView;
        if (view == null) {
            return;
        }
        ((SocietyBattalionHomeActivity) view).refreshSociety();
    }
}
