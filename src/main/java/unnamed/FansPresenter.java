/*
 * Presenter for the fans list that sends follow requests. followUser creates the API service,
 * posts a FollowRequest of type "user", and hands the outcome to FollowObserver2.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyFansActivity;

/**
 * 粉丝列表关注
 *
 */
public class FansPresenter extends BasePresenter<MyFansActivity> {

  public void onStart2(){

  }
  public void followUser(String userId, final int position) {
    ApiService apiService = NetworkManager.getRetrofit().create(ApiService.class);
    // The row position is passed through to FollowObserver2 together with the presenter and its
    // RxManager.
    apiService.follow(new FollowRequest(userId, "user"))
        .compose(RxHelper.applySchedulers())
        .subscribe(new FollowObserver2(this, mRxManager, position));
  }
}
