/*
 * Presenter for the society review screen. Each of its two actions shows a progress dialog and
 * then makes one request, either loading an application's details or recalling the application.
 * Each action subscribes its own observer on the presenter's RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.ReviewSocietyActivity;

import java.util.HashMap;
import java.util.Map;

public class ReviewSocietyPresenter extends BasePresenter<ReviewSocietyActivity> {
    public Map<String, Object> params = new HashMap();

    public void loadApplyDetail(String str) {
        // The progress dialog opens before the request is made, so it is already showing while the
        // request is in flight.
        this.mIView.showProgressDialog("正在加载...");
        NetworkManager.getRetrofit().create(ApiService.class).findApplyVoByOrgId(str).compose(RxHelper.applySchedulers()).subscribe(new ReviewSocietyObserver(this, this.mRxManager));
    }

    public void recallApply(String str) {
        this.mIView.showProgressDialog("正在撤销中...");
        NetworkManager.getRetrofit().create(ApiService.class).recall(str).compose(RxHelper.applySchedulers()).subscribe(new ReviewSocietyObserver2(this, this.mRxManager));
    }
}
