/*
 * Handles the result of a goods spec request for GoodsPresenter: a result goes to the presenter's
 * view, and a failure only shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.GoodSpecBean;

public class GoodSpecObserver extends BaseObserver<GoodSpecBean> {
    public final GoodsPresenter presenter;

    public GoodSpecObserver (GoodsPresenter presenter,RxManager rxManager){
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoodSpecBean bean) {
        // mIView is used without a null check, so the view must still be attached when the result
        // arrives.
        presenter.mIView.showGoodSpec(bean);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
