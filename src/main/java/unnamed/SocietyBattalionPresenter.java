/*
 * Presenter for SocietyBattalionHomeActivity that sends four Retrofit requests through ApiService.
 * Each request applies RxHelper.applySchedulers and gives its result to a dedicated observer built
 * with this presenter and mRxManager, so the responses are handled there and not here. Only the
 * home and online-customer loads show a progress dialog first.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

public class SocietyBattalionPresenter extends BasePresenter<SocietyBattalionHomeActivity> {

    /**
     * The observer built here receives the getOrgMain response for the given id.
     */
    public void loadSocietyHome(String id) {
        mIView.showProgressDialog("正在加载...");
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .getOrgMain(id)
                .compose(RxHelper.applySchedulers())
                .subscribe(new OrgMainObserver(this,mRxManager));
    }

    public void loadOnlineCustomer(String campusId) {
        mIView.showProgressDialog("正在加载..");
        Map<String,Object> params = new HashMap<>();
        // The location is whatever string was stored in Hawk under "locationInfo". It is sent
        // alongside campusId in a body built by NetworkManager.toRequestBody.
        params.put("location",(String) Hawk.get("locationInfo"));
        params.put("campusId",campusId);
        NetworkManager.getRetrofit().create(ApiService.class)
                .matchCampusOnlineCustomer(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new PrintObserver(this,mRxManager));
    }

    public void loadOrgImages(String orgId) {
        // No progress dialog is shown for the image list, so it can load quietly alongside the
        // other requests.
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .orgImageList(orgId)
                .compose(RxHelper.applySchedulers())
                .compose(RxHelper.applySchedulers())
                .subscribe(new ImageListObserver(this,mRxManager));
    }


    public void followSociety(String battalionId) {
        NetworkManager.getRetrofit().create(ApiService.class)
                .follow(new FollowRequest(battalionId, "organization"))
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyBattalionHomeObserver(this,mRxManager));
    }
}
