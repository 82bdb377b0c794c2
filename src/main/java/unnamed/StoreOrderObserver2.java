package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.StoreOrder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 功能描述：请求订单
 **/
public final class StoreOrderObserver2 extends BaseObserver<StoreOrder> {


    public StoreOrderObserver2(SellOrderPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    /**
     * The progress dialog is hidden whatever arrives. Orders are shown only when data and its
     * sell-order info are non-null. The cast requires the view to be a StoreOrderListFragment.
     */
    @Override
    public void onSuccess(@Nullable StoreOrder data) {
        this.presenter.mIView.hideProgressDialog();
        if (data != null && data.getSellOrderInfos() != null) {
            StoreOrderListFragment view = (StoreOrderListFragment)this.presenter.mIView;
            List records = data.getSellOrderInfos().getRecords();
            view.showOrders(records);
        }

    }

    /**
     * Errors also hide the progress dialog and end a running refresh or load-more, after the base
     * error handling has run. A failed load-more leaves pageNum as it was, so the next pull-up asks
     * for that page again.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        super.onError(e);
        this.presenter.mIView.hideProgressDialog();
        ((SmartRefreshLayout) this.presenter.mIView.findCachedView(R.id.refreshLayout)).finishRefresh(false);
        ((SmartRefreshLayout) this.presenter.mIView.findCachedView(R.id.refreshLayout)).finishLoadMore(false);
    }

    public final SellOrderPresenter presenter;
}
