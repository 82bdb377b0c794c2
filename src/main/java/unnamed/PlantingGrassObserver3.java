/*
 * Receives the campus id list for PlantingGrassFragment, replaces the fragment's cached list with
 * it, saves that list in Hawk under campusIds, and then asks the fragment to load campus data,
 * passing on whether this request was a refresh.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassFragment;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class PlantingGrassObserver3 extends BaseObserver<List<String>> {
    public final boolean isRefresh;
    public final PlantingGrassFragment fragment;

    public PlantingGrassObserver3(PlantingGrassFragment fragment, RxManager mRxManager, boolean isRefresh) {
        super(mRxManager);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(List<String> campusIds) {
        // Clearing before adding keeps the list equal to the reply instead of appending to old
        // ids.
        PlantingGrassFragment.getCampusIds(fragment).clear();
        PlantingGrassFragment.getCampusIds(fragment).addAll(campusIds);
        Hawk.put("campusIds", PlantingGrassFragment.getCampusIds(fragment));
        PlantingGrassFragment.requestCampusData(fragment, isRefresh);
    }

    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);
        // Both refresh and load-more are ended as unsuccessful, so the indicator stops whichever
        // one started the request.
        fragment.refresh.finishRefresh(false);
        fragment.refresh.finishLoadMore(false);
    }
}
