/*
 * Fills SeedingFragment's topic list from a paged response. On success it ends the refresh
 * animation and replaces the adapter data with the returned items. It then advances the page
 * counter while pages remain and shows an empty message for an empty list. On failure it only
 * shows a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.bean.TopicBeanWrapper;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.SeedingFragment;

import java.util.List;

public class TopicListObserver extends BaseObserver<TopicBeanWrapper> {
    public final SeedingFragment fragment;

    public TopicListObserver(SeedingFragment fragment, RxManager rxManager) {
        super(rxManager);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TopicBeanWrapper response) {
        // hasMore is reset to false on every success, whatever the page count.
        this.fragment.hasMore = false;
        this.fragment.refreshLayout.finishRefresh(200);
        List<TopicBean> list = response.getItems();
        // setNewData replaces the data rather than appending, so the list holds only this
        // response's items.
        SeedingFragment.getAdapter(this.fragment).setNewData(list);
        // For example, page 1 of 3 moves to 2, while page 3 of 3 stays at 3, so the counter never
        // passes the page total.
        if (this.fragment.page < response.getPages()) {
            ++this.fragment.page;
        }
        // A null list skips the empty message; only a non-null empty list shows it.
        if (list !=null) {
            if (list.isEmpty()) {
                SeedingFragment.showEmptyMessage(this.fragment, "空空的哦");
            }
        }

    }

    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);
    }
}
