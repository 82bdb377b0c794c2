/*
 * Handles a campus goods presenter request. On success it asks the attached fragment to reload its
 * list; on failure it shows the reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class PresenterDeleteObserver extends BaseObserver<Object> {
    public final CampusGoodsPresenter presenter;

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        // When no view is attached, the success is dropped. Otherwise the view is cast to
        // OtherDynamicFragment, so it must be of that type or a ClassCastException follows.
        Object mIView = this.presenter.mIView;
        if (mIView == null) {
            return;
        }
        ((OtherDynamicFragment) mIView).updateDataList();
    }

    public PresenterDeleteObserver(CampusGoodsPresenter campusGoodsPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = campusGoodsPresenter;
    }
}
