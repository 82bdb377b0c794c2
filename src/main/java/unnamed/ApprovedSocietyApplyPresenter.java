/*
 * Drives the society-application approval screen: it loads the approval record and its subject
 * detail together, recalls an approval, and submits an approval decision, each behind a progress
 * dialog with the response handled by a separate observer or consumer.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.IApprovedSocietyApplyActivity;

import io.reactivex.Observable;

import java.util.Map;

public class ApprovedSocietyApplyPresenter extends BasePresenter<IApprovedSocietyApplyActivity> {


    public void loadApproveDetail(String approveId, String objId, String subjectId) {
        mIView.showProgressDialog("加载中...");
        // zip waits for one item from each request and lets ApproveDetailZipper merge them; an
        // error from either request fails the whole load and reaches ProgressErrorConsumer.
        Observable.zip(NetworkManager.getRetrofit().create(WorkService.class).getApproveDetail(approveId, objId),
                NetworkManager.getRetrofit().create(WorkService.class).getSocietyApplyDetailApproveSubject(objId, subjectId),
                new ApproveDetailZipper(this)
        )
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApprovedSocietyApplyDetailConsumer(this),
                        new ProgressErrorConsumer(this));

    }

    public void recallApprove(Map map) {
        mIView.showProgressDialog("正在撤销...");
        // The map is sent as a request body built by NetworkManager.
        NetworkManager.getRetrofit().create(WorkService.class).commonRecall(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new RecallObserver(this, mRxManager));
    }

    public void submitExam(Map params) {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).commonExam(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApprovedSocietyApplyObserver(this, mRxManager));
    }
}
