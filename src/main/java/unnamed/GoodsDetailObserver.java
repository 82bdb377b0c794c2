/*
 * Handles the goods detail response for GoodsPresenter: a result goes to the view's
 * showGoodsDetail, and a failure shows its reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.GoodsDetailBean;

public class GoodsDetailObserver extends BaseObserver<GoodsDetailBean> {
    public final GoodsPresenter presenter;

    @Override
    public void onSuccess(GoodsDetailBean goodsDetailBean) {
        presenter.mIView.showGoodsDetail(goodsDetailBean);
    }

    /**
     * The error code is ignored; only the reason text reaches the user.
     */
    @Override
    public void onFailure(String code, String reason) {
        ToastUtils.showToast(reason);
    }

    public GoodsDetailObserver(GoodsPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
