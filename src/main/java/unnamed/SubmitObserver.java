/*
 * Handles the result of submitting a duty resource. Success tells the view to toggle the resource,
 * and failure makes it refresh its resources and shows the error message in a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class SubmitObserver extends BaseObserver {

  public final DutyDetailPresenter presenter;

  public SubmitObserver(DutyDetailPresenter presenter, RxManager rxManager) {
    super(rxManager);
    this.presenter = presenter;
  }

  @Override public void onFailure(String code, String msg) {
    presenter.mIView.refreshResources();
    ToastUtils.showToast(msg);
  }

  @Override public void onSuccess(Object o) {
    presenter.mIView.toggleResource();
  }
}
