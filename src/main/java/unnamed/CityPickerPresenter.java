/*
 * Requests the picker's regions from ApiService while a progress dialog shows and hands the reply
 * to RegionObserver. It also holds the comparator that orders regions by sort letter, which other
 * classes reach through getRegionComparator.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.Comparator;

/**
 * Regions under a parent (empty parent: provinces) for the region picker, sorted by their pinyin
 * letter; "#" (the "全部" entry and regions without a code) comes first.
 */
public final class CityPickerPresenter extends BasePresenter<CityPickerFragment> {

    public final Comparator<RegionBean> regionComparator = (a, b) -> {
        String la = a.getSortLetters();
        String lb = b.getSortLetters();
        // A "#" letter sorts before any other letter. For example, "#" against "A" gives -1.
        if ("#".equals(la) != "#".equals(lb)) {
            return "#".equals(la) ? -1 : 1;
        }
        // Otherwise null letters come first (two nulls compare equal), and the rest compare as
        // strings. For example, "B" against "A" gives a positive result, so A comes first.
        return la == null ? (lb == null ? 0 : -1) : lb == null ? 1 : la.compareTo(lb);
    };

    public final void fetchRegions(String parentId, String pickerType, boolean showAll, String provinceId) {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(ApiService.class)
                .getStudentsAddress(parentId, pickerType, showAll, provinceId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RegionObserver(this, mRxManager));
    }

    public static Comparator<RegionBean> getRegionComparator(CityPickerPresenter presenter) {
        return presenter.regionComparator;
    }
}
