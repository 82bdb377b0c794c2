/*
 * Receives one page of leader-candidate users for the choose-leader activity and appends it to the
 * activity's user adapter. It also drives the refresh layout's load-more state. On failure, or on
 * a non-null result, it ends the load-more animation and clears the activity's loading flag. On
 * success it then either advances the activity's page counter or, once the last page is reached,
 * marks that no more data exists.
 */
package unnamed;

import com.quasanix.chat.R;
import com.quasanix.chat.activity.ChooseLeaderUserCategoryActivity;
import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderObserver extends BaseObserver<CommonDataListBean<ChooseLeaderUserBean>> {
    public final ChooseLeaderUserCategoryActivity activity;

    public ChooseLeaderObserver(ChooseLeaderUserCategoryActivity chooseLeaderUserCategoryActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = chooseLeaderUserCategoryActivity;
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ((SmartRefreshLayout) this.activity.findViewById(R.id.refreshLayout)).finishLoadMore();
        this.activity.setLoadingMore(false);
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(@Nullable CommonDataListBean<ChooseLeaderUserBean> commonDataListBean) {
        if (commonDataListBean != null) {
            this.activity.setLoadingMore(false);
            ((SmartRefreshLayout) this.activity.findViewById(R.id.refreshLayout)).finishLoadMore();
            // Items are added only when the list is non-empty, so an empty page leaves the adapter
            // untouched but still runs the page check below.
            Collection items = commonDataListBean.getItems();
            if (!items.isEmpty()) {
                this.activity.getMUserAdapter().addData(items);
            }
            // Example: pageNum 2 of 5 pages becomes 3 and returns, while pageNum 5 of 5 falls
            // through and disables further loading.
            if (this.activity.getPageNum() < commonDataListBean.getPages()) {
                ChooseLeaderUserCategoryActivity chooseLeaderUserCategoryActivity = this.activity;
                chooseLeaderUserCategoryActivity.setPageNum(chooseLeaderUserCategoryActivity.getPageNum() + 1);
                return;
            }
            ((SmartRefreshLayout) this.activity.findViewById(R.id.refreshLayout)).setNoMoreData(true);
        }
    }
}
