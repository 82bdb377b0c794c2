/*
 * Issues the reimbursement detail screen's network calls through WorkService. Loading combines the
 * approval detail and its subject into one result. Recall and exam each show a progress dialog,
 * then post the given map as a request body. Each request applies RxHelper.applySchedulers before
 * subscribing, and results reach the view through the consumers and observers that receive this
 * presenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.ReimbursementDetailActivity;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public class ReimbursementDetailPresenter extends BasePresenter<ReimbursementDetailActivity> {

    public void loadApproveDetail(String approvalId, String type, String purpose) {
        // Both requests are only built here; they start when the zipped stream is subscribed.
        Observable<BaseResponse<ApprovedDetailBean>> detail = NetworkManager.getRetrofit().create(WorkService.class)
                .getApproveDetail(approvalId, type);
        Observable<BaseResponse<ArticleDetailBean>> detailSub = NetworkManager.getRetrofit().create(WorkService.class)
                .getDetailApproveSubject(type, purpose);
        // zip emits only after both the detail and the subject arrive. If either fails,
        // ReimbursementDetailErrorConsumer handles it and neither result is shown.
        Observable.zip(detail, detailSub, new ApprovedArticleZipper(this)).compose(RxHelper.applySchedulers())
                .subscribe(new ApproveDetailConsumer(this), new ReimbursementDetailErrorConsumer(this));
    }

    public void recallApproval(Map map) {
        // The dialog is shown before the call is built, so it covers the whole request.
        mIView.showProgressDialog("正在撤销...");
        NetworkManager.getRetrofit().create(WorkService.class).commonRecall(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ImageLoadObserver(this, mRxManager));
    }

    public void submitExam(Map map) {
        // Shows a progress dialog with an empty message while the exam request runs.
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).commonExam(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new HideProgressObserver(this, mRxManager));
    }
}
