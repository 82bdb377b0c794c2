/*
 * Handles child clicks on the home topic tab's cards by sending a follow request for the tapped
 * topic, typed as "topic". On success the fragment reloads its list, so the follow state shown
 * comes from the server. On failure the message is shown as a toast.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomePageTopicTabFragment;

/**
 * Follow button of a topic card: the follow endpoint toggles it, then the tab reloads.
 */
public class TopicItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HomePageTopicTabFragment fragment;

    public TopicItemChildClickListener(HomePageTopicTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The topic is read from the fragment's own topic adapter, not from the adapter passed in,
        // and position is not checked against its size. The tapped view is not checked either, so
        // any child view with a click listener on the card lands here.
        TopicBean topic = (TopicBean) HomePageTopicTabFragment.getTopicAdapter(fragment).getData().get(position);
        NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(topic.getId(), "topic"))
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver(fragment.mRxManager) {
                    @Override
                    public void onSuccess(Object o) {
                        // Nothing changes locally. The reload redraws the follow button.
                        fragment.updateDataList();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
