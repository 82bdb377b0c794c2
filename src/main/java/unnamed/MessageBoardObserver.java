/*
 * Handles a message board request for SocietyMessageBoardPresenter and ignores the response body.
 * On success it reloads the first page and hides the progress dialog; on failure it hides the
 * dialog if a view is attached and shows the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment.SocietyMessageBoardFragment;

public class MessageBoardObserver  extends BaseObserver
{
    public final SocietyMessageBoardPresenter presenter;

    public MessageBoardObserver(SocietyMessageBoardPresenter societyMessageBoardPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = societyMessageBoardPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // When the view is detached the method ends here, so neither the reload nor the hiding of
        // the dialog runs.
        if (presenter.mIView ==null)return;
        ((SocietyMessageBoardFragment)presenter.mIView).retryLoadFirstPage();
        // Runs after the reload starts; reaching this line requires the view to be a
        // SocietyMessageBoardFragment, or else the cast throws first.
        presenter.mIView.hideProgressDialog();
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        // The toast shows even when no view is attached.
        ToastUtils.showToast(msg);
    }
}
