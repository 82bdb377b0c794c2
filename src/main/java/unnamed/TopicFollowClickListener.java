/*
 * Sends a follow request with the type "topic" for the recommended topic bound at construction.
 * The result goes to an ActivityRefreshObserver, which receives this listener and the adapter's
 * RxManager.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.http.ApiService;

public class TopicFollowClickListener implements View.OnClickListener {
	public final InterestTopicAdapter owner;
	public final RecommendHomeBeans.RecommonTopic topic;

	public TopicFollowClickListener(InterestTopicAdapter adapter, RecommendHomeBeans.RecommonTopic topic) {
		this.owner = adapter;
		this.topic = topic;
	}

	@Override
	public void onClick(View v) {
		// Each click builds the service and the request again from the captured topic's id.
		NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(topic.getId(), "topic")).compose(RxHelper.applySchedulers()).subscribe(new ActivityRefreshObserver(this, this.owner.rxManager));
	}
}
