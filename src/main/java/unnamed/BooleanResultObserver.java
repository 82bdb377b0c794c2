/*
 * Ends a Boolean request: the owner's progress dialog is closed in both outcomes, a success goes
 * with requestId to the owner's view, and a failure message is shown as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class BooleanResultObserver extends BaseObserver<Boolean> {
  public final BooleanResultOwner owner;

  public final int requestId;

  public BooleanResultObserver(BooleanResultOwner owner, RxManager rxManager, int requestId) {
    super(rxManager);
    this.owner = owner;
    this.requestId = requestId;
  }

  @Override
  public void onSuccess(Boolean bean) {
    owner.mIView.hideProgressDialog();
    owner.mIView.handleCheckResult(bean, requestId);
  }

  @Override
  public void onFailure(String code, String msg) {
    owner.mIView.hideProgressDialog();
    ToastUtils.showToast(msg);
  }
}
