/*
 * Loads recommended colleges page by page and looks up one school; each Retrofit call runs through
 * RxHelper's schedulers and reports to an observer holding this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RecommendCollegesPresenter extends BasePresenter<RecommendCollegesFragment2>
{
    public final void loadPage(int position)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("page", position);
        // Page size is fixed at 10, so loadPage(3) sends page=3 and pageSize=10.
        map.put("pageSize", 10);
        ((AspirationApiService) NetworkManager.getRetrofit().create(AspirationApiService.class)).getRecommendColleges(map).compose(RxHelper.applySchedulers()).subscribe(new RecommendCollegesObserver(this, mRxManager));
    }


    public final void querySchool(@NotNull String schoolId, int position)
    {
        // A null schoolId throws here before any request is made; position goes to the
        // PositionObserver, not into the request.
        Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
        ((AspirationApiService) NetworkManager.getRetrofit().create(AspirationApiService.class)).querySchool(schoolId).compose(RxHelper.applySchedulers()).subscribe(new PositionObserver(this, position, mRxManager));
    }
}
