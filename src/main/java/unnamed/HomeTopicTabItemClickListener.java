/*
 * Opens the topic detail for a tapped row in the home page's topic tab. The item is read from the
 * fragment's topic adapter at the clicked position, not from the adapter passed in.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomePageTopicTabFragment;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public class HomeTopicTabItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomePageTopicTabFragment fragment;


    public HomeTopicTabItemClickListener(HomePageTopicTabFragment homePageTopicTabFragment) {
        this.fragment = homePageTopicTabFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TopicBean item = (TopicBean) HomePageTopicTabFragment.getTopicAdapter(fragment).getData().get(position);
        // A null entry at that position opens nothing.
        if (item != null) {
            TopicDetailActivity.Companion.start(fragment.getActivity(), item.getId());
        }
    }
}
