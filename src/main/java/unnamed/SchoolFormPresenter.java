/*
 * Sends school form submissions, form updates and single-school loads through MajorApi for
 * SearchListFragment, each result going to its own observer built with this presenter and
 * mRxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SchoolFormPresenter extends BasePresenter<SearchListFragment> {
    public final void submitForm(@NotNull Map<String, ? extends Object> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The wildcard map is cast to Map<String, Object> without a check; its entries pass
        // through as given.
        NetworkManager.getRetrofit().create(MajorApi.class).submitForm((Map<String, Object>) params).compose(RxHelper.applySchedulers()).subscribe(new MajorDtlObserver(this, mRxManager));
    }

    public final void updateForm(@NotNull Map<String, ? extends Object> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Same as submitForm, but calls updateForm and reports to UniversitySearchObserver.
        NetworkManager.getRetrofit().create(MajorApi.class).updateForm((Map<String, Object>) params).compose(RxHelper.applySchedulers()).subscribe(new UniversitySearchObserver(this, mRxManager));
    }

    public final void loadSchool(@NotNull String schoolId, int position) {
        Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
        // Only schoolId goes into the body; position is not sent but handed to
        // PositionSaveObserver together with the reply.
        Map<String, Object> map = new HashMap();
        map.put("schoolId", schoolId);
        NetworkManager.getRetrofit().create(MajorApi.class).loadSchool(NetworkManager.toRequestBody(map)).compose(RxHelper.applySchedulers()).subscribe(new PositionSaveObserver(this, position, mRxManager));
    }
}
