/*
 * Presenter for the playground user dialog. It fetches one user's playground details by id through
 * ApiService with RxHelper's schedulers. The result goes to UserDetailObserver, which holds this
 * presenter and mRxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserPlaygroundPresenter extends BasePresenter<PlaygroundUserDialog> {

   public final void requestPlaygroundUser(@NotNull String userId) {
      // A null userId throws here, before any request is made.
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      NetworkManager.getRetrofit().create(ApiService.class).playgroundUser(userId).compose(RxHelper.applySchedulers()).subscribe(new UserDetailObserver(this, mRxManager));
   }
}
