/*
 * Passes the items of a successful evaluation response to the GoodsPresenter's view through
 * showEvaluates, and ignores failures.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.EvaluateBean;

public class EvaluateObserver extends BaseObserver<EvaluateBean> {

    public final GoodsPresenter presenter;

    public EvaluateObserver(GoodsPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EvaluateBean data) {
        // Assumes a non-null response; a null body would throw here.
        presenter.mIView.showEvaluates(data.getItems());
    }

    @Override
    public void onFailure(String code, String msg) {

    }
}
