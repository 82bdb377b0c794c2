package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.activity.SocietyApplicationSubmitActivity;
import com.quasanix.work.api.WorkService;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SocietyApplyPresenter extends BasePresenter<SocietyApplicationSubmitActivity> {
    public void submitApplication(Map map) {
        this.mIView.showProgressDialog("正在提交...");
        // throttleFirst lets the first emission through and drops any further ones within one
        // second of it. Results go to SocietyApplySubmitObserver.
        NetworkManager.getRetrofit().create(WorkService.class).applyJoinOrg(NetworkManager.toRequestBody(map)).throttleFirst(1L, TimeUnit.SECONDS).compose(RxHelper.applySchedulers()).subscribe(new SocietyApplySubmitObserver(this, this.mRxManager));
    }
}
