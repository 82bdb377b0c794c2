/*
 * Handles one page of evaluation results for EvaluateDetailActivity, arriving from either a
 * pull-down refresh or a load-more. It updates the activity's item list, stops the matching
 * refresh indicator and decides whether further pages may be loaded. A failure shows the message
 * and only stops the indicator.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.EvaluateBean;
import com.quasanix.md51schoollife.modules.evaluate.EvaluateDetailActivity;

import java.util.List;

public class EvaluateObserver2 extends BaseObserver<EvaluateBean> {
    public final EvaluateDetailActivity activity;
    /**
     * True for a refresh, which replaces the list; false for a load-more, which appends to it.
     */
    public final boolean isPullDown;

    public EvaluateObserver2(EvaluateDetailActivity evaluateDetailActivity, RxManager mRxManager, boolean isPullDown) {
        super(mRxManager);
        this.activity = evaluateDetailActivity;
        this.isPullDown = isPullDown;
    }

    @Override
    public void onSuccess(EvaluateBean evaluateBeans) {
        List<EvaluateBean.ItemsBean> itemslist= evaluateBeans.getItems();
       if (isPullDown){
           // Clearing before addAll makes a refresh show only the newly returned first page.
           EvaluateDetailActivity.getItems(activity).clear();
           activity.smartrefresh.finishRefresh();
       }else {
           activity.smartrefresh.finishLoadMore();
       }
        // A short page ends paging: with a page size of 10, a reply of 7 items disables load-more,
        // while exactly 10 keeps it enabled.
        if (itemslist.size()!=EvaluateDetailActivity.getPageSize(activity)){ //如果返回的条数不等于请求的条数
            activity.smartrefresh.setEnableLoadMore(false); //禁用加载更多
        }else {
            activity.smartrefresh.setEnableLoadMore(true);
        }
       EvaluateDetailActivity.getItems(activity).addAll(itemslist);
        EvaluateDetailActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
        // On failure the list is left as it is; only the indicator that was started gets stopped.
        if (isPullDown){
            activity.smartrefresh.finishRefresh();
        }else {
            activity.smartrefresh.finishLoadMore();
        }
    }
}
