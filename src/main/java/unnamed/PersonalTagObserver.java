/*
 * Handles the reply to saving personal tags. On success it hides the progress dialog and closes
 * the page with a refresh, and on failure it hides the dialog and shows the error as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class PersonalTagObserver extends BaseObserver<Map<String, String>> {
  @Override
  public void onSuccess(@Nullable Map<String, String> response) {
    // A detached view means the page is gone, so the success reply is ignored.
    if (this.presenter.mIView == null) {
      return;
    }
    PersonalTagActivity view = this.presenter.mIView;
    view.hideProgressDialog();
    this.presenter.mIView.finishWithRefresh();
  }

  @Override
  public void onFailure(@Nullable String code, @Nullable String errMsg) {
    // Unlike onSuccess, there is no null check here; it assumes the view is still attached.
    PersonalTagActivity view = this.presenter.mIView;
    view.hideProgressDialog();
    ToastUtils.showToast(errMsg);
  }

  public PersonalTagObserver(PersonalTagPresenter presenter, RxManager rxManager) {
    super(rxManager);
    this.presenter = presenter;
  }

  public final PersonalTagPresenter presenter;
}
