/*
 * After a successful unfollow sent by MajorDetailPresenter, tells the view and then reloads the
 * same major's detail as a refresh.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class MajorUnfollowObserver extends BaseObserver<Object> {
   public final MajorDetailPresenter presenter;
   /**
    * key is the majorId given to unfollowMajor, used again for the reload.
    */
   public final String key;

   public MajorUnfollowObserver(MajorDetailPresenter presenter, String key, RxManager manager) {
      super(manager);
      this.presenter = presenter;
      this.key = key;
   }

   @Override
   public void onSuccess(@Nullable Object result) {
      // The view is told before the reload starts.
      this.presenter.mIView.onUnfollowSuccess();
      // The detail of this major is reloaded as a refresh.
      this.presenter.loadMajorInfo(this.key, true);
   }
}
