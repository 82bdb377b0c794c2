/*
 * Sends an apply-school-captain request for ApplySchoolCaptainActivity. The parameter map becomes
 * a request body, is posted through the ApiService Retrofit client and passed through
 * RxHelper.applySchedulers(), and the reply goes to a ResultObserver tied to this presenter and
 * its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApplySchoolCaptainActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ApplySchoolCaptainPresenter extends BasePresenter<ApplySchoolCaptainActivity> {
    public final void applySchoolCaptain2(@NotNull Map<String, Object> param) {
        // A null map throws here, before any request is built.
        Intrinsics.checkParameterIsNotNull(param, "param");
        NetworkManager.getRetrofit().create(ApiService.class)
                .applySchoolCaptain(NetworkManager.toRequestBody(param))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ResultObserver(this, this.mRxManager));
    }
}
