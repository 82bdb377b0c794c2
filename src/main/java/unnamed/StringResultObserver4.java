/*
 * Delivers a string returned by a request to the university-follow presenter's view through
 * startGroupChat, and ignores null results. Failures run the base class handling first and then
 * show the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class StringResultObserver4
  extends BaseObserver<String>
{
  public final UniversityFollowPresenter presenter;

  public StringResultObserver4(UniversityFollowPresenter presenter, RxManager rxManager)
  {
    super(rxManager);
    this.presenter = presenter;
  }
  
  @Override
  public void onSuccess(@Nullable String result)
  {
    if (result != null) {
      presenter.mIView.startGroupChat(result);
    }
  }
  
  @Override
  public void onFailure(@Nullable String code, @Nullable String msg)
  {
    super.onFailure(code, msg);
    ToastUtils.showToast(msg);
  }
}
