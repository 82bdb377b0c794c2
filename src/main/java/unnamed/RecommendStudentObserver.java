/*
 * Handles one load-more page of recommended students for RecommendStudentActivity, appending the
 * results and advancing the page number.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.ChatInterestStudentBean;
import com.quasanix.md51schoollife.modules.recommend.RecommendStudentActivity;

import java.util.ArrayList;

public class RecommendStudentObserver extends BaseObserver<ChatInterestStudentBean> {
    public final RecommendStudentActivity activity;

    @Override
    public void onSuccess(ChatInterestStudentBean bean) {
        RecommendStudentActivity activity = this.activity;
        // The loading flag and the load-more indicator are reset first, on both success and
        // failure, with 500 passed to finishLoadMore.
        activity.isLoadingMore = false;
        activity.refreshLayout.finishLoadMore(500);
        // bean is read without a null check, so a successful reply must carry a non-null bean.
        ArrayList<ChatInterestStudentBean.Item> items = bean.getItems();
        // Only a non-empty page advances pageIndex, and an empty page marks that no more data
        // exists. A failure leaves pageIndex unchanged.
        if (items.size() > 0) {
            activity = this.activity;
            activity.pageIndex++;
            RecommendStudentActivity.getAdapter(activity).addData(items);
        } else {
            this.activity.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFailure(String code, String errMsg) {
        this.activity.isLoadingMore = false;
        this.activity.refreshLayout.finishLoadMore(500);
    }

    public RecommendStudentObserver(RecommendStudentActivity activity, RxManager manager) {
        super(manager);
        this.activity = activity;
    }


}
