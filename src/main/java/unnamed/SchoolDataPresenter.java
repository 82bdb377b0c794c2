/*
 * Presenter for MajorDirectionFragment2 that sends two Retrofit requests through MajorApi. Each
 * builds a parameter map, applies RxHelper's schedulers and subscribes an observer that is given
 * this presenter and its mRxManager. The result handling lives in those observers.
 */
package unnamed;

import kotlin.collections.MapsKt;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SchoolDataPresenter extends BasePresenter<MajorDirectionFragment2> {
    public final void loadSchoolInfo(@NotNull String schoolId) {
        
        // A single-entry map that carries only the school id.
        Map map = MapsKt.mapOf(TuplesKt.to("schoolId", schoolId));
        NetworkManager.getRetrofit().create(MajorApi.class).getSchoolInfo(map).compose(RxHelper.applySchedulers()).subscribe(new StringResultObserver5(this,mRxManager));
    }

    public final void loadMajorPage(@NotNull String majorId, int page) {
        
        Map<String, Object> map;
        (map = (Map<String, Object>) new HashMap<String, Object>()).put("majorId", majorId);
        // The page is sent as given and its range is not checked.
        map.put("page", page);
        // Page size is fixed at 20, so page 3 asks for entries 41 to 60 if the server counts from
        // 1.
        map.put("pageSize", 20);
        NetworkManager.getRetrofit().create(MajorApi.class).getMajorPage(map).compose(RxHelper.applySchedulers()).subscribe(new MajorDirectionObserver(this,mRxManager));
    }
}
