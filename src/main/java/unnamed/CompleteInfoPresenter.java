/*
 * Sends the user's base information and fetches examination info through ApiService. Each request
 * is switched onto RxHelper's schedulers and handed to its own observer, which is built from this
 * presenter and its RxManager so it can reach the view and be tracked.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.login.ui.activity.CompleteInfoActivity;

import java.util.Map;

public class CompleteInfoPresenter extends BasePresenter<CompleteInfoActivity> {

    /**
     * 提交基础信息
     */
    public void submitInfo(Map params){
        // Shown before the request starts; nothing in this method hides it again.
        mIView.showProgressDialog("正在提交...");
        NetworkManager.getRetrofit().create(ApiService.class)
                .completeBaseInfo(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new CompleteInfoObserver(this,mRxManager));
    }

    /**
     * 获取考试信息
     */
    public void fetchExaminationInfo() {
        // Unlike submitInfo, no progress dialog is shown for this request.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getExaminationInfo()
                .compose(RxHelper.applySchedulers())
                .subscribe(new ExaminationObserver3(this,mRxManager));
    }

}
