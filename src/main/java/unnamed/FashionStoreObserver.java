/*
 * Opens a commodity detail page once the shop status request succeeds, using the shop type and id
 * captured when the observer was made.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.FashionStoreFragment;

import org.jetbrains.annotations.Nullable;

public final class FashionStoreObserver extends BaseObserver<Object> {

    public final String shopType;
    public final String shopId;
    public final FashionGoodStatusPresenter presenter;

    public FashionStoreObserver(FashionGoodStatusPresenter presenter, String shopType, String shopId, RxManager manage) {
        super(manage);
        this.presenter = presenter;
        this.shopType = shopType;
        this.shopId = shopId;
    }

    /**
     * On failure only the server message is shown. Nothing is opened.
     */
    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(@Nullable Object o) {
        // The presenter may no longer hold a view, so the detail is opened only when one is
        // present. That view is cast to FashionStoreFragment.
        Object iView = presenter.mIView;
        if (iView == null) return;

        ((FashionStoreFragment) iView).openCommodityDetail(shopType, shopId);
    }
}
