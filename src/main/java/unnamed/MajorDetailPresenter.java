/*
 * Loads a major's detail through MajorApi and sends follow requests. After a successful follow or
 * unfollow, MajorFollowObserver or MajorUnfollowObserver tells the view and then calls
 * loadMajorInfo again with refresh set to true.
 */
package unnamed;

import com.quasanix.aspiration.bean.param.FollowRequset;
import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

/**
 * 专业详情：加载详情，关注与取消关注（同一接口切换关注状态）
 */
public final class MajorDetailPresenter extends BasePresenter<MajorDetailsActivity> {
    /**
     * refresh is true when reloading after a follow change, so the pages are not built again.
     */
    public final void loadMajorInfo(String majorId, boolean refresh) {
        // MajorDetailObserver2 gets the refresh flag along with the presenter.
        NetworkManager.getRetrofit().create(MajorApi.class).getMajorDetail(majorId).compose(RxHelper.applySchedulers()).subscribe(new MajorDetailObserver2(this, refresh, mRxManager));
    }

    public final void followMajor(String majorId) {
        // Follow and unfollow send the same FollowRequset with type "MAJOR". Only the observer
        // differs, and it picks which view callback runs after success.
        NetworkManager.getRetrofit().create(MajorApi.class).follow(new FollowRequset(majorId, "MAJOR")).compose(RxHelper.applySchedulers()).subscribe(new MajorFollowObserver(this, majorId, mRxManager));
    }

    public final void unfollowMajor(String majorId) {
        // This request is the same as in followMajor. Only MajorUnfollowObserver marks it as an
        // unfollow, so the view callback depends on which method the caller chose.
        NetworkManager.getRetrofit().create(MajorApi.class).follow(new FollowRequset(majorId, "MAJOR")).compose(RxHelper.applySchedulers()).subscribe(new MajorUnfollowObserver(this, majorId, mRxManager));
    }
}
