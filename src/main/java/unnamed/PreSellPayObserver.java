/*
 * Observer for the pre-sell payment list request: a non-null list is bound to the presenter's
 * view, cast to PreSellPayActivity, and a failure shows its message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PreSellPayBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.PreSellPayActivity;

import java.util.List;

public class PreSellPayObserver extends BaseObserver<List<PreSellPayBean>> {
    public final PreSellPayPresenter presenter;

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(List<PreSellPayBean> bean) {
        // A null list leaves the view unchanged, while an empty list is still bound.
        if (bean == null) {
            return;
        }
        ((PreSellPayActivity) this.presenter.mIView).bindPreSellList(bean);
    }

    public PreSellPayObserver(PreSellPayPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
