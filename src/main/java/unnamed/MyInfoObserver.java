/*
 * Observer for the save request of personal info. On success it hides the progress dialog and
 * tells the view the save finished. On failure it hides the dialog if the view is still attached
 * and toasts the error. The returned map is not read.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 保存个人信息
 * 
 */
public final class MyInfoObserver extends BaseObserver<Map<String, String>> {
  public final MyInfoPresenter presenter;

  @Override
  public void onSuccess(@Nullable Map<String, String> map) {
    // A detached view skips both calls, so onSaveFinished is never delivered late.
    if (this.presenter.mIView == null) {
      return;
    }

    this.presenter.mIView.hideProgressDialog();
    this.presenter.mIView.onSaveFinished();
  }

  @Override
  public void onFailure(@Nullable String code, @Nullable String errorMsg) {
    if (this.presenter.mIView != null) {
      this.presenter.mIView.hideProgressDialog();
    }
    ToastUtils.showToast(errorMsg);
  }

  public MyInfoObserver(MyInfoPresenter presenter, RxManager mRxManager) {
    super(mRxManager);
    this.presenter = presenter;
  }
}
