/*
 * Opens the topic detail screen for the topic captured when the listener was created, using the
 * context exposed by the InterestTopicAdapter and the topic's id.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public class TopicClickListener implements View.OnClickListener {

  public final InterestTopicAdapter adapter;
  public final RecommendHomeBeans.RecommonTopic topic;

  public TopicClickListener(InterestTopicAdapter adapter,
      RecommendHomeBeans.RecommonTopic topic) {
    this.adapter = adapter;
    this.topic = topic;
  }

  @Override
  public void onClick(View v) {
    TopicDetailActivity.Companion.start(InterestTopicAdapter.getHostContext(adapter),
        topic.getId());
  }
}
