/*
 * Appends one page of topics to the home topic tab and advances its page counter until the last
 * page.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.bean.TopicBeanWrapper;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomePageTopicTabFragment;

import java.util.List;

public class TopicPageObserver extends BaseObserver<TopicBeanWrapper> {

    public final HomePageTopicTabFragment fragment;

    public TopicPageObserver(HomePageTopicTabFragment fragment, RxManager mRxManage) {
        super(mRxManage);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TopicBeanWrapper wrapper) {
        // Load-more state is ended before the items are handled.
        fragment.loadingMore = false;
        fragment.refreshLayout.finishLoadMore();
        List<TopicBean> items = wrapper.getItems();
        // An empty page adds nothing but still runs the page check below.
        if (!items.isEmpty()) {
            HomePageTopicTabFragment.getTopicAdapter(fragment).addData(items);
        }
        // Example: pageNum 2 with 3 pages becomes 3; the next reply, at pageNum 3, sets no more
        // data and leaves pageNum at 3.
        if (fragment.pageNum < wrapper.getPages()) {
            fragment.pageNum++;
        } else {
            fragment.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
