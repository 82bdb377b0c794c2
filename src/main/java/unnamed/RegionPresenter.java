/*
 * Loads region lists and province session data for the add-examination screen through MajorApi,
 * opening a progress dialog before each request and handing results to RegionListObserver or
 * ReportSubmitObserver. It also holds one pinyin comparator for RegionBean, which other classes
 * reach through a static getter taking the presenter.
 */
package unnamed;

import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.PinyinComparator;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RegionPresenter extends BasePresenter<AddExaminationActivity> {
    public final PinyinComparator<RegionBean> pinyinComparator = new PinyinComparator<>();

    public static final PinyinComparator getPinyinComparator(RegionPresenter presenter) {
        return presenter.pinyinComparator;
    }

    public final void loadAreas(@NotNull String areaParentId, @NotNull String areaRange, boolean requestAll) {
        Intrinsics.checkParameterIsNotNull(areaParentId, "areaParentId");
        Intrinsics.checkParameterIsNotNull(areaRange, "areaRange");
        mIView.showProgressDialog("");
        // requestAll is boxed to Boolean for the request, so it is always sent as true or false.
        NetworkManager.getRetrofit().create(MajorApi.class).getAreaList(areaParentId, areaRange, Boolean.valueOf(requestAll)).compose(RxHelper.applySchedulers()).subscribe(new RegionListObserver(this, mRxManager));
    }

    public final void loadProvinceSession(@NotNull String provinceId, @NotNull String provinceName, @NotNull String year) {
        Intrinsics.checkParameterIsNotNull(provinceId, "provinceId");
        Intrinsics.checkParameterIsNotNull(provinceName, "provinceName");
        Intrinsics.checkParameterIsNotNull(year, "year");
        mIView.showProgressDialog("");
        // The year goes under the key "session" next to provinceId and provinceName, and the map
        // is turned into a request body by NetworkManager.toRequestBody.
        Map<String, Object> map = new HashMap<>();
        map.put("provinceId", provinceId);
        map.put("provinceName", provinceName);
        map.put("session", year);
        NetworkManager.getRetrofit().create(MajorApi.class).queryProvinceSession(NetworkManager.toRequestBody(map)).compose(RxHelper.applySchedulers()).subscribe(new ReportSubmitObserver(this, mRxManager));
    }
}
