/*
 * Loads and acts on an approval detail for SocietyReviewDetailActivity. loadApproveDetail fetches
 * the approve detail and its subject together and merges them with DetailResponseZipper.
 * recallApproval and examApproval each show a progress dialog, then post a parameter map as a
 * request body. Both send their replies to a SocietyReviewResultObserver.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.SocietyReviewDetailActivity;

import io.reactivex.Observable;

import java.util.Map;

public class SocietyReviewDetailPresenter extends BasePresenter<SocietyReviewDetailActivity> {
    public void loadApproveDetail(String approverId, String approveId, String approveTypeCode) {
        // Both requests run together. zip emits one combined result only when both succeed, and an
        // error from either goes to SocietyReviewDetailErrorConsumer.
        Observable.zip(
                NetworkManager.getRetrofit().create(WorkService.class).getApproveDetail(approverId, approveId),
                NetworkManager.getRetrofit().create(WorkService.class).getDetailApproveSubject(approveId, approveTypeCode),
                new DetailResponseZipper(this)
        ).compose(RxHelper.applySchedulers())
                .subscribe(new ApproveDetailObserver(this), new SocietyReviewDetailErrorConsumer(this));
    }

    /**
     * Recall and exam differ only in the endpoint and the dialog text;
     * NetworkManager.toRequestBody turns the raw map into the body.
     */
    public void recallApproval(Map param) {
        mIView.showProgressDialog("正在撤销...");
        NetworkManager.getRetrofit().create(WorkService.class)
                .commonRecall(NetworkManager.toRequestBody(param))
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyReviewResultObserver(this, this.mRxManager));
    }

    public void examApproval(Map param) {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class)
                .commonExam(NetworkManager.toRequestBody(param))
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyReviewResultObserver(this, this.mRxManager));
    }
}
