package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.mine.ui.fragment.MyFollowUserFragment;

/**
 * Presenter for MyFollowUserFragment that sends follow requests for users.
 */
public class UserFollowPresenter extends BasePresenter<MyFollowUserFragment>{

    /**
     * Follows a user with target type "user". The list position and this presenter's RxManager go
     * to UserFollowListObserver with the response.
     */
    public void followUser(String userId,int position){
        NetworkManager.getRetrofit().create(ApiService.class)
                .follow(new FollowRequest(userId,"user"))
                .compose(RxHelper.applySchedulers())
                .subscribe(new UserFollowListObserver(this,mRxManager,position));
    }

    public void onFollowError(String msg) {

    }
}
