/*
 * Result handler for a message revoke request, holding the presenter so it can reach the fragment
 * when the response arrives.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment.SocietyMessageBoardFragment;

public class SocietyMessageRecallObserver extends BaseObserver {
    public SocietyMessageRecallObserver(SocietyMessageBoardPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object returnData) {
        Object iView = presenter.mIView;
        // A detached view ends success handling here, so neither the reload nor the dialog hide
        // runs.
        if (iView == null) {
            return;
        }
        ((SocietyMessageBoardFragment)iView).retryLoadFirstPage();
        presenter.mIView.hideProgressDialog();
    }

    /**
     * The toast is shown even when the view is gone, using the message from the failure.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }
    public final SocietyMessageBoardPresenter presenter;
}
