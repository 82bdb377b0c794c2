/*
 * Handles a successful follow request of the major detail page: the view is told first, then the
 * presenter loads the major's info again for the same id.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class MajorFollowObserver extends BaseObserver<Object> {
  public final MajorDetailPresenter presenter;

  public final String id;

  @Override
  public void onSuccess(@Nullable Object response) {
    this.presenter.mIView.onFollowSuccess();
    this.presenter.loadMajorInfo(this.id, true);
  }

  public MajorFollowObserver(MajorDetailPresenter presenter, String id, RxManager manager) {
    super(manager);
    this.presenter = presenter;
    this.id = id;
  }
}
