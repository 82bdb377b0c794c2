/*
 * Network observer for the team procurement presenter. A successful result is treated as a list of
 * purchased campus goods and handed to the view. A failure shows the message and stops the view's
 * refreshing.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CampusGoodsPurchased;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CampusGoodsPurchasedObserver extends BaseObserver {
    public CampusGoodsPurchasedObserver(TeamProcurePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    public final TeamProcurePresenter presenter;

    public void onSuccess(@Nullable List<CampusGoodsPurchased> campusGoodsPurchased) {
        if (campusGoodsPurchased == null) return;
        this.presenter.mIView.onGoodsLoaded(campusGoodsPurchased);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // The base failure handling runs before the toast and the refresh stop.
        super.onFailure(code, msg);
        ToastUtils.showToast(msg);
        this.presenter.mIView.finishRefreshing();
    }

    @Override
    public void onSuccess(Object o) {
        // The untyped callback casts the result to a List and forwards it to the typed overload,
        // which returns without touching the view when the list is null.
        onSuccess((List) o);
    }

}
