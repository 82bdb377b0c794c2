/*
 * Observer for a comment request. On success it tells the presenter's CommentView to show its
 * empty state, and on failure it shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommentObserver2 extends BaseObserver<CommentBean> {
  @Override
  public void onSuccess(@Nullable CommentBean response) {
    // mIView is null once the view has detached, so a late reply is ignored.
    if (this.presenter.mIView == null) {
      return;
    }
    ((CommentView) this.presenter.mIView).showEmpty();
  }

  @Override
  public void onFailure(@NotNull String code, @NotNull String errMsg) {
    // Kotlin null checks: a null code or errMsg throws before the toast.
    Intrinsics.checkParameterIsNotNull(code, "code");
    Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
    ToastUtils.showToast(errMsg);
  }

  public CommentObserver2(CommentPresenter3 presenter, RxManager rxManager) {
    super(rxManager);
    this.presenter = presenter;
  }

  public final CommentPresenter3 presenter;
}
