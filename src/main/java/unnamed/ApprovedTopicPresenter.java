/*
 * Fetches an approval's detail and its subject detail as two Retrofit requests, merges the two
 * replies with ApprovedDetailZipper2, and hands the merged value to ApprovedTopicConsumer or any
 * error to ErrorConsumer.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.ApprovedTopicActivity;

import io.reactivex.Observable;

public class ApprovedTopicPresenter extends BasePresenter<ApprovedTopicActivity> {
    /**
     * zip emits once, and only after both requests have emitted; if either request fails, the
     * stream ends in ErrorConsumer and nothing reaches ApprovedTopicConsumer.
     */
    public void loadApproveDetail(String objectId, String approveObjId, String approveTypeCode) {
        //Observable.zip(observable1, observable2,zipper) 可以将多个Observable组合在一起，通过new Function()的apply方法把这几个Observable的结果合并在一起。注意：observable1和observable2是同时网络请求。
        //把请求的流加入到这个方法中，每个流都定义类型
        Observable.zip(NetworkManager.getRetrofit().create(WorkService.class)
                        .getApproveDetail(objectId, approveObjId), NetworkManager.getRetrofit().create(WorkService.class)
                        .getArticleDetailApproveSubject(approveObjId, approveTypeCode), new ApprovedDetailZipper2(this))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApprovedTopicConsumer(this), new ErrorConsumer(this));
    }
}
