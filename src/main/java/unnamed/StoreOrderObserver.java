/*
 * Fetches a store's sell orders for the order screen. On success it hides the progress dialog,
 * then passes the order records to the activity's showOrders. On error the base observer handles
 * it first, and then the dialog is hidden.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.StoreOrder;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreOrderObserver extends BaseObserver<StoreOrder> {
    public final SchoolStoreOrderPresenter presenter;

    @Override
    public void onSuccess(@Nullable StoreOrder t) {
        StoreOrder t1 = t;
        this.presenter.mIView.hideProgressDialog();
        // A null order or a null order-info section returns after only hiding the dialog, so
        // showOrders is not called.
        if (t1 == null || t1.getSellOrderInfos() == null) {
            return;
        }
        ((SchoolStoreOrderActivity)this.presenter.mIView).showOrders(t1.getSellOrderInfos().getRecords());
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // super.onError runs first, so BaseObserver's own error handling happens before the dialog
        // closes.
        super.onError(e);
        this.presenter.mIView.hideProgressDialog();
    }

    public StoreOrderObserver(SchoolStoreOrderPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

}
