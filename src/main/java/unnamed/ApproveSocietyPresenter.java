/*
 * Sends society requests for the bound ApproveSocietyActivity view. Each call builds an ApiService
 * from the shared Retrofit, applies RxHelper's schedulers and hands the result to its own
 * observer, which gets the presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;

import java.util.Map;

public class ApproveSocietyPresenter extends BasePresenter<ApproveSocietyActivity> {

    public void applyCharger2(Map<String, Object> map) {
        // The progress dialog opens before the request. Nothing here closes it, so that is left to
        // ApproveSocietyObserver2.
        mIView.showProgressDialog("正在申请中...");
        NetworkManager.getRetrofit().create(ApiService.class)
                .applyCharger(NetworkManager.toRequestBody(map)).compose(RxHelper.applySchedulers())
                .subscribe(new ApproveSocietyObserver2(this,mRxManager));
    }

    public void getOrgInfo2(String orgId) {
        // No progress dialog is shown for this lookup. The response goes to
        // ApproveSocietyObserver3.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getOrgInfo(orgId).compose(RxHelper.applySchedulers())
                .subscribe(new ApproveSocietyObserver3(this,mRxManager));
    }

}
