/*
 * Presenter that sends team procurement requests to the server through Retrofit. Each method
 * checks its parameter map, creates the API service, applies the shared RxJava schedulers and
 * subscribes an observer that reports the result back to the goods-management view.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TeamProcurePresenter extends BasePresenter<GoodsManageFragment> {

    /*==================
     * 团队 Presenter
     *=================== */

    public final void loadProcureList(@NotNull Map<String, Object> param) {
        // A null map fails here with an exception before any request is made.
        Intrinsics.checkParameterIsNotNull(param, "param");
        NetworkManager.getRetrofit().create(ApiService.class)
                .schoolTeamProcureList(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new CampusGoodsPurchasedObserver(this,mRxManager));
    }

    /**
     * Sends a batch save of team data; its outcome goes to a separate result observer rather than
     * the list observer.
     */
    public final void batchSaveTeam(@NotNull Map<String, Object> param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        NetworkManager.getRetrofit().create(ApiService.class)
                .schoolTeamBatchSave(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new TeamProcureResultObserver(this,mRxManager));
    }

}
