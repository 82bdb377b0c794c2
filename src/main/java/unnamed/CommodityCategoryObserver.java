/*
 * Handles the result of the goods-category request that CampusPresenter sends. The received list
 * is sorted in place with CommodityCategoryComparator and then passed to the view's
 * bindCategories. On failure the view is not called and the message is shown as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommodityCategoryBean;

import java.util.Collections;
import java.util.List;

/**
 * The store's goods categories, ordered by sequence, become the store's tabs.
 */
public final class CommodityCategoryObserver extends BaseObserver<List<CommodityCategoryBean>> {
    public final CampusPresenter presenter;

    public CommodityCategoryObserver(CampusPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CommodityCategoryBean> categories) {
        // Collections.sort is stable, so categories that compare equal keep the order the server
        // sent.
        Collections.sort(categories, CommodityCategoryComparator.instance);
        presenter.mIView.bindCategories(categories);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
