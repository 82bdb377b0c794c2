/*
 * Delivers the region list loaded for the city picker: sorts it with the presenter's comparator,
 * hands it to the picker fragment and closes the progress dialog; on failure it shows the error
 * text as a toast and closes the dialog.
 */
package unnamed;

import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegionObserver extends BaseObserver<List<RegionBean>> {
    public final CityPickerPresenter presenter;

    public RegionObserver(CityPickerPresenter cityPickerPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = cityPickerPresenter;
    }

    @Override
    public void onSuccess(@Nullable List<RegionBean> list) {
        if (list == null) {
            return;
        }
        // Sorting happens in place on the received list, so the fragment is given that same list
        // already ordered.
        Collections.sort(list, CityPickerPresenter.getRegionComparator(this.presenter));
        ((CityPickerFragment) this.presenter.mIView).setRegionList(list);
        this.presenter.mIView.hideProgressDialog();
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtils.showToast(errMsg);
        this.presenter.mIView.hideProgressDialog();
    }
}
