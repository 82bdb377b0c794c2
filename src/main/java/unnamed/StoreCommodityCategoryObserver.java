/*
 * Receives the store page's commodity category list, orders it and hands it to the presenter's
 * view, which is cast to SocietyHomeView.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.CommodityCategoryBean;

import java.util.Collections;
import java.util.List;

public class StoreCommodityCategoryObserver extends BaseObserver<List<CommodityCategoryBean>> {
    public final StoreDataPresenter presenter;

    public StoreCommodityCategoryObserver(StoreDataPresenter outer, RxManager mRxManager) {
        super(mRxManager);
        presenter = outer;
    }

    /**
     * The received list is reordered in place, so any other holder of the same list sees the new
     * order; mIView must be a SocietyHomeView or the cast throws ClassCastException.
     */
    @Override
    public void onSuccess(List<CommodityCategoryBean> list) {
        // Sorts the list in place by ascending sequence before display, e.g. sequences 3, 1, 2
        // show as 1, 2, 3. Failures are ignored.
        Collections.sort(list, (o1, o2) -> o1.getSequence() - o2.getSequence());
        ((SocietyHomeView) presenter.mIView).showCategories(list);
    }

    @Override
    public void onFailure(String code, String msg) {

    }
}
