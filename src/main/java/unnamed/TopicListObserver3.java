/*
 * Applies one page of topics to HomePageTopicTabFragment. It clears the fragment's refreshing
 * flag, ends the refresh, gives the returned items to the topic adapter, advances the page number
 * while more pages exist and shows an empty-state message for an empty list. Failures only show a
 * toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.bean.TopicBeanWrapper;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomePageTopicTabFragment;

import java.util.List;

public class TopicListObserver3 extends BaseObserver<TopicBeanWrapper> {
    public final HomePageTopicTabFragment fragment;

    public TopicListObserver3(HomePageTopicTabFragment homePageTopicTabFragment, RxManager mRxManager) {
        super(mRxManager);
        this.fragment = homePageTopicTabFragment;
    }

    @Override
    public void onSuccess(TopicBeanWrapper data) {
        //请求成功
        fragment.refreshing = false;
        fragment.refreshLayout.finishRefresh(200);
        List<TopicBean> list = data.getItems();
        HomePageTopicTabFragment.getTopicAdapter(fragment).setNewData(list);
        // For example pageNum 1 with 3 pages becomes 2, while at pageNum 3 it stays 3.
        if (fragment.pageNum < data.getPages()) {
            fragment.pageNum++;

        }
        // A null list skips the empty-state message; only an empty list shows "空空的哦" (empty).
        if (list != null && list.isEmpty()) {
            HomePageTopicTabFragment.showNoContent(fragment,"空空的哦");
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        //请求失败
        ToastUtils.showToast(msg);
    }
}
