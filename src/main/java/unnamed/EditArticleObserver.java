/*
 * Handles the result of publishing an article by driving the presenter's view. Failure hides the
 * progress dialog and shows the message in a toast. Success hides the dialog and reports the
 * publish.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class EditArticleObserver extends BaseObserver {

  public final EditArticlePresenter presenter;

  public EditArticleObserver(EditArticlePresenter presenter, RxManager rxManager) {
    super(rxManager);
    this.presenter = presenter;
  }

  @Override public void onFailure(String code, String msg) {
    presenter.mIView.hideProgressDialog();
    ToastUtils.showToast(msg);
  }

  @Override public void onSuccess(Object o) {
    // If the view is gone, success does nothing, which avoids calling into a detached screen.
    if (presenter.mIView == null) return;
    presenter.mIView.hideProgressDialog();
    presenter.mIView.onPublishSuccess();
  }
}
