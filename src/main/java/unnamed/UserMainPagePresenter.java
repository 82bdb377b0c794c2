/*
 * Presenter for a user's main page. Each method sends one ApiService request through
 * NetworkManager's shared Retrofit with RxHelper.applySchedulers, and subscribes an observer that
 * holds this presenter and mRxManager to handle the reply. markRead and decodePhotoWall open a
 * progress dialog with an empty message before sending; the other calls do not.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class UserMainPagePresenter extends BasePresenter<UserMainPageActivity> {
    public final void loadUserInfo(@NotNull String userId) {
        NetworkManager.getRetrofit().create(ApiService.class).getOtherMainInfo(userId).compose(RxHelper.applySchedulers()).subscribe(new UserMainInfoObserver(this, this.mRxManager));
    }

    public final void markRead(@NotNull String otherId) {
        this.mIView.showProgressDialog("");
        // otherId goes both into the request and to UserMainPageFlagObserver.
        NetworkManager.getRetrofit().create(ApiService.class).readBefore(otherId).compose(RxHelper.applySchedulers()).subscribe(new UserMainPageFlagObserver(this, otherId, this.mRxManager));
    }

    public final void shareText(@NotNull String userId) {
        NetworkManager.getRetrofit().create(ApiService.class).shareSimpleText(userId).compose(RxHelper.applySchedulers()).subscribe(new UserPageObserver(this, this.mRxManager));
    }

    public final void follow7(@NotNull String userId, @NotNull String attentionType) {
        // attentionType is passed unchanged into FollowRequest, so the caller chooses the follow
        // type.
        NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(userId, attentionType)).compose(RxHelper.applySchedulers()).subscribe(new UserFollowObserver(this, this.mRxManager));
    }

    public final void decodePhotoWall(@NotNull String id, int pos) {
        this.mIView.showProgressDialog("");
        // The body holds the single key photoWallId; pos is not sent and only reaches
        // PhotoWallDecodeObserver.
        Map<String, Object> params = new HashMap<>();
        params.put("photoWallId", id);
        NetworkManager.getRetrofit().create(ApiService.class).decodePhotoWall(NetworkManager.toRequestBody(params)).compose(RxHelper.applySchedulers()).subscribe(new PhotoWallDecodeObserver(this, pos, this.mRxManager));
    }

    public final void shield(@NotNull Map<String, String> params) {
        // The raw Map cast lets the Map<String, String> go to toRequestBody, which decodePhotoWall
        // calls with a Map<String, Object>.
        NetworkManager.getRetrofit().create(ApiService.class).shield(NetworkManager.toRequestBody((Map) params)).compose(RxHelper.applySchedulers()).subscribe(new UserMainPageShieldObserver(this, this.mRxManager));
    }

    public final void report(@NotNull Map<String, String> params) {
        // The report is sent as given; a failure shows the server's message.
        NetworkManager.getRetrofit().create(ApiService.class).report(NetworkManager.toRequestBody((Map) params)).compose(RxHelper.applySchedulers()).subscribe(new BaseObserver<Object>(this.mRxManager) {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}
