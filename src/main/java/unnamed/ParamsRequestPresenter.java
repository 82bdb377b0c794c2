/*
 * Presenter for the enroll line fragment that sends a parameter map through the MajorApi submit
 * call built from the shared Retrofit instance, applies RxHelper's schedulers, and delivers the
 * result to an EnrollLineObserver tied to this presenter's RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ParamsRequestPresenter extends BasePresenter<EnrollLineFragment> {

    public final void submitParams(@NotNull Map<String, ? extends Object> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");

        NetworkManager.getRetrofit().create(MajorApi.class).submit((Map<String, Object>) params)
                .compose(RxHelper.applySchedulers()).subscribe(new EnrollLineObserver(this, this.mRxManager));
    }

}
