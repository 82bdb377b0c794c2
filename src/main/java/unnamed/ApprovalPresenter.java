/*
 * Loads an approval detail by running two WorkService requests together and combining their
 * results, and submits a common exam request from a parameter map. Results and errors go to the
 * zipper, consumer and observer classes, each of which is given this presenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.IApprovedMomentActivity;

import io.reactivex.Observable;

import java.util.Map;

public class ApprovalPresenter extends BasePresenter<IApprovedMomentActivity> {

    public void loadApproveDetail(String applyId, String articleNo, String type) {
        // Observable.zip waits for both requests and pairs their results through
        // ApprovedDetailZipper; if either request fails, the error goes to
        // ThrowableIgnoreConsumer.
        Observable.zip(NetworkManager.getRetrofit().create(WorkService.class).getApproveDetail(applyId, articleNo),
                NetworkManager.getRetrofit().create(WorkService.class).getArticleDetailApproveSubject(articleNo, type),
                new ApprovedDetailZipper(this))
                .compose(RxHelper.applySchedulers()).subscribe(new ApprovedDetailConsumer(this), new ThrowableIgnoreConsumer(this));
    }

    public void submitCommonExam(Map<String, Object> params) {
        // The progress dialog opens before the request and ProgressObserver receives the outcome.
        this.mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).commonExam(NetworkManager.toRequestBody(params)).compose(RxHelper.applySchedulers()).subscribe(new ProgressObserver(this, this.mRxManager));
    }
}
