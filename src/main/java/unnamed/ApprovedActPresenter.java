package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.IApprovedActActivity;

import io.reactivex.Observable;

import java.util.Map;

public class ApprovedActPresenter extends BasePresenter<IApprovedActActivity> {

    public void loadApproveDetail(String agentId, String targetId, String examType) {
        // zip needs both requests to succeed. The approval detail and the activity's subject are
        // merged by ApprovedActDetailResponseZipper. If either request fails, the error goes to
        // ErrorIgnoringConsumer instead of ApprovedActDetailConsumer.
        Observable.zip(NetworkManager.getRetrofit().create(WorkService.class).getApproveDetail(agentId, targetId),
                NetworkManager.getRetrofit().create(WorkService.class).getActivityDetailApproveSubject(targetId, examType),
                new ApprovedActDetailResponseZipper(this))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApprovedActDetailConsumer(this), new ErrorIgnoringConsumer(this));
    }

    public void recallApproval(Map map) {
        // The dialog opens before the request. SocietyPresenterObserver handles the reply.
        mIView.showProgressDialog("正在撤销...");
        NetworkManager.getRetrofit().create(WorkService.class).commonRecall(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyPresenterObserver(this, mRxManager));
    }

    public void examApproval(Map params) {
        // Same flow as recall, with an empty dialog message; ApprovedActSubmitObserver handles the reply.
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).commonExam(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApprovedActSubmitObserver(this, mRxManager));
    }
}
