/*
 * Toggles attention on a topic row. It first records the row's adapter position on the owning
 * adapter, then cancels attention if the topic already has it, or requests it otherwise.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.bean.TopicBean;

public class TopicAttentionClickListener implements View.OnClickListener {
   public final TopicAdapter2 owner;
   public final BaseViewHolder holder;
   public final TopicBean topic;

   public TopicAttentionClickListener(TopicAdapter2 owner, BaseViewHolder holder, TopicBean topic) {
      this.owner = owner;
      this.holder = holder;
      this.topic = topic;
   }

   @Override
   public void onClick(View view) {
      // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder has no current
      // position, and that value is stored unchanged.
      TopicAdapter2.setClickPosition(this.owner, this.holder.getAdapterPosition());
      if (this.topic.getAttentionStatus()) {
         this.owner.cancelAttention(this.topic);
      } else {
         TopicAdapter2.attentionTopic(this.owner, this.topic);
      }

   }
}
