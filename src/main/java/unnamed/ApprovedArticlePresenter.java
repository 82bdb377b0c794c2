/*
 * Presenter for the article approval screen that issues work service requests and hands each reply
 * to an observer or consumer built with this presenter. The detail load combines two requests into
 * one result: the approval detail and the article's approval subject. The recall and exam
 * submissions first show a progress dialog, then send the given map as a request body.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.IApprovedArticleActivity;

import io.reactivex.Observable;

import java.util.Map;

public class ApprovedArticlePresenter extends BasePresenter<IApprovedArticleActivity> {
    public void loadApproveDetail(String applyNo, String aricleId, String approveTypeCode) {
        // zip emits once both requests have answered, combining them through the zip function. If
        // either request fails, control goes to the error consumer instead.
        Observable.zip(NetworkManager.getRetrofit().create(WorkService.class).getApproveDetail(applyNo, aricleId), NetworkManager.getRetrofit().create(WorkService.class).getArticleDetailApproveSubject(aricleId, approveTypeCode), new ApprovedDetailZipFunction(this)).compose(RxHelper.applySchedulers()).subscribe(new ApprovedArticleConsumer(this), new ApprovedDetailErrorConsumer(this));
    }

    public void submitRecall(Map touchInfo) {
        this.mIView.showProgressDialog("正在撤销...");
        NetworkManager.getRetrofit().create(WorkService.class).commonRecall(NetworkManager.toRequestBody(touchInfo)).compose(RxHelper.applySchedulers()).subscribe(new ProgressDialogObserver(this, this.mRxManager));
    }

    public void submitExam(Map<String, Object> touchInfo) {
        // The exam submission shows the dialog with an empty message, unlike the recall text
        // above.
        this.mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).commonExam(NetworkManager.toRequestBody(touchInfo)).compose(RxHelper.applySchedulers()).subscribe(new SubmitResultObserver(this, this.mRxManager));
    }
}
