/*
 * Handles a request result for PlantingGrassPresenter. Failure shows the message as a toast.
 * Success tells the PlantingGrassFragment that data has loaded, but only while the presenter still
 * has a view.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassFragment;

import org.jetbrains.annotations.Nullable;

public final class PlantingGrassObserver2 extends BaseObserver<Object> {
    public final PlantingGrassPresenter host;

    public PlantingGrassObserver2(PlantingGrassPresenter plantingGrassPresenter, RxManager rxManager) {
        super(rxManager);
        host = plantingGrassPresenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        PlantingGrassPresenter view = host;
        if (view.mIView != null) {
            ((PlantingGrassFragment) view.mIView).onDataLoaded();
        }
    }
}
