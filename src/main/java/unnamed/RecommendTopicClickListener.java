/*
 * Opens the detail screen of one recommended topic on click, using the adapter's context and the
 * topic's id, both captured when the listener was created; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public class RecommendTopicClickListener implements View.OnClickListener {
   public final InterestTopicBannerAdapter owner;
   public final RecommendHomeBeans.RecommonTopic topic;

   public RecommendTopicClickListener(InterestTopicBannerAdapter owner, RecommendHomeBeans.RecommonTopic topic) {
      this.owner = owner;
      this.topic = topic;
   }

   @Override
   public void onClick(View view) {
      TopicDetailActivity.Companion.start(this.owner.context, this.topic.getId());
   }
}
