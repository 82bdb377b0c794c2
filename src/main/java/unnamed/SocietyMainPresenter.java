/*
 * Presenter for the organization main page. Each method creates ApiService from NetworkManager's
 * shared Retrofit, applies RxHelper.applySchedulers and subscribes an observer built with this
 * presenter and mRxManager, and that observer handles the result. loadOrgMain and
 * loadOnlineCustomer show a progress dialog before sending; followOrganization and loadImageList
 * do not.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

public class SocietyMainPresenter extends BasePresenter<SocietyMainPageActivity> {
    public void loadOrgMain(String orgId) {
        mIView.showProgressDialog("正在加载...");
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .getOrgMain(orgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyHomeObserver2(this, mRxManager));
    }

    public void followOrganization(String orgId) {
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .follow(new FollowRequest(orgId, "organization"))
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyRefreshObserver(this, mRxManager));
    }

    public void loadOnlineCustomer(String orgId) {
        mIView.showProgressDialog("正在加载..");

        Map<String, Object> map = new HashMap<>();
        // The location is read from Hawk under "locationInfo" and cast to String; when the key is
        // absent Hawk returns null and the body carries a null location.
        map.put("location", (String) Hawk.get("locationInfo"));
        map.put("orgId", orgId);

        // Unlike the other calls here, this one turns its map into a request body instead of
        // passing orgId directly.
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .matchCampusOnlineCustomer(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ProgressStringObserver(this, mRxManager));
    }

    public void loadImageList(String orgId) {
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .orgImageList(orgId)
                .compose(RxHelper.applySchedulers())
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyImageObserver(this, mRxManager));
    }

}
