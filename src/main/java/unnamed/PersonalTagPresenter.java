/*
 * Presenter for the interest-tag screen. It loads the available tags through
 * InterestTagListObserver and saves the user's chosen tags through PersonalTagObserver. Both
 * requests use RxHelper's schedulers and the presenter's mRxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 兴趣标签的加载与保存
 * 
 */
public final class PersonalTagPresenter extends BasePresenter<PersonalTagActivity> {

  /**
   * Fetches the interest tag list on RxHelper's schedulers and hands the result to
   * InterestTagListObserver.
   */
  public final void loadInterestTags() {
    Object apiService = NetworkManager.getRetrofit().create(ApiService.class);
    Intrinsics.checkExpressionValueIsNotNull(apiService, "NetworkManager.getRetrof\u2026e(ApiService::class.java)");
    ((ApiService)apiService).getInterestTag().compose(RxHelper.applySchedulers()).subscribe(new InterestTagListObserver(this, this.mRxManager));
  }

  /**
   * Converts the params map into a request body with NetworkManager.toRequestBody. A null map
   * throws before any network work starts.
   */
  public final void savePersonalTags(@NotNull Map<String, ? extends Object> params) {
    Intrinsics.checkParameterIsNotNull(params, "params");
    // The progress dialog is shown before the request is built. mIView is used without a null
    // check, so the view must be attached when this is called.
    this.mIView.showProgressDialog("保存中");
    NetworkManager.getRetrofit().create(ApiService.class).personalSave(NetworkManager.toRequestBody((Map) params)).compose(RxHelper.applySchedulers()).subscribe(new PersonalTagObserver(this, this.mRxManager));
  }


}
