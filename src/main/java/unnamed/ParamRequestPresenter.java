/*
 * Presenter for the plan list that sends the given query map to the enroll-plan endpoint through a
 * Retrofit service, applies the shared Rx schedulers, and passes results to an EnrollPlanObserver
 * tied to this presenter and its Rx manager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ParamRequestPresenter extends BasePresenter<PlanListFragment>
{
    public final void requestWithParams(@NotNull Map<String, ?> params)
    {
        Intrinsics.checkParameterIsNotNull(params, "params");
        ((AspirationApiService) NetworkManager.getRetrofit().create(AspirationApiService.class)).getEnrollPlan((Map) params).compose(RxHelper.applySchedulers()).subscribe(new EnrollPlanObserver(this, mRxManager));
    }
}
