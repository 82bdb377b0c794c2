/*
 * Requests command-center data from the work service. The response goes to a
 * SchoolBattalionObserver bound to this presenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.management.command.CommandCenterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommandCenterPresenter extends BasePresenter<CommandCenterActivity> {
    /**
     * A progress dialog with an empty message is shown before the request. A fresh service
     * instance is created from the shared Retrofit on each call, and RxHelper's schedulers are
     * applied before subscribing.
     */
    public final void loadCommandCenter() {
        mIView.showProgressDialog("");
        Object service = NetworkManager.getRetrofit().create(WorkService.class);
        Intrinsics.checkNotNullExpressionValue(service, "NetworkManager.getRetrof…(WorkService::class.java)");
        ((WorkService) service).getCommendCenter().compose(RxHelper.applySchedulers()).subscribe(new SchoolBattalionObserver(this, this.mRxManager));
    }
}
