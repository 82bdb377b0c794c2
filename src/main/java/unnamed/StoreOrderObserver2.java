package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.StoreOrder;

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
     * Errors also hide the progress dialog, after the base error handling has run.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        super.onError(e);
        this.presenter.mIView.hideProgressDialog();
    }

    public final SellOrderPresenter presenter;
}
