/*
 * Requests the preview detail for an id through the Retrofit WorkService, applies the shared
 * RxHelper schedulers, and hands the response to an ApproveUserPreviewObserver built with this
 * presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.ResumePreviewActivity;

public class ResumePreviewPresenter extends BasePresenter<ResumePreviewActivity> {

    public void loadPreviewDetail(String id) {
        NetworkManager.getRetrofit().create(WorkService.class)
                .getUserPreviewDetail(id)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApproveUserPreviewObserver(this, mRxManager));
    }
}
