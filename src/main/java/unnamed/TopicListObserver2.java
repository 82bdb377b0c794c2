/*
 * Appends one page of topics to the seeding fragment's list and advances its paging. On success it
 * clears the loading flag, ends the load-more animation, and adds the items if there are any. It
 * then moves to the next page or marks that no more data remains. Failure only shows a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.bean.TopicBeanWrapper;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.SeedingFragment;

import java.util.List;

public class TopicListObserver2 extends BaseObserver<TopicBeanWrapper> {
    public final SeedingFragment host;
    public TopicListObserver2(SeedingFragment seedingFragment, RxManager rxManager) {
        super(rxManager);
        this.host = seedingFragment;
    }
    @Override
    public void onSuccess(TopicBeanWrapper wrapper) {
        this.host.loading = false;
        this.host.refreshLayout.finishLoadMore();
        // getItems must not return null, since isEmpty is called on the result.
        final List<TopicBean> items = wrapper.getItems();
        if (!items.isEmpty()) {
            SeedingFragment.getAdapter(this.host).addData(items);
        }
        // Example: page 2 of 3 advances to page 3; on page 3 of 3, setNoMoreData(true) stops
        // further loads.
        if (this.host.page < wrapper.getPages()) {
            this.host.page++;
        } else {
            this.host.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
