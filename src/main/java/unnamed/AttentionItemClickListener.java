/*
 * Opens the right screen when an item in the fragment's attention list is tapped. It reads the
 * tapped bean from the fragment's adapter and maps its attention type to a small code. That code
 * picks one of three targets: the society page, a user's main page, or topic detail. Each target
 * receives the bean's attention id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.AttentionBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public class AttentionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final AttentionListFragment fragment;

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The bean comes from the adapter's data list at the clicked position, so that list must
      // still hold the item; a position outside it makes List.get throw.
      AttentionBean attentionBean = (AttentionBean) AttentionListFragment.getRecyclerAdapter(this.fragment).getData().get(position);
      String attentionType = attentionBean.getAttentionType();
      int i;
      // Types map to 0 for organization, 1 for MANAGER, 2 for user and 3 for topic. 0 goes to the
      // society page, 1 and 2 both go through UserMainPageActivity.start, and 3 opens topic detail.
      // Unknown types give -1 and do nothing, and a null type throws.
      switch (attentionType) {
         case "user":
            i = 2;
            break;
         case "topic":
            i = 3;
            break;
         case "organization":
            i = 0;
            break;
         case "MANAGER":
            i = 1;
            break;
         default:
            i = -1;
            break;
      }
      if (i != 0) {
         if (i != 1 && i != 2) {
            if (i == 3) {
               // Topic detail reads the id from the "topic_id" extra. The intent is built with the
               // fragment's activity as context but started through the fragment itself.
               Intent intent = new Intent(AttentionListFragment.getFragmentActivity(this.fragment), TopicDetailActivity.class);
               intent.putExtra("topic_id", attentionBean.getAttentionId());
               this.fragment.startActivity(intent);
            }
         } else {
            // Both MANAGER and user entries share this call. For example, "user" maps to 2, which
            // fails the i != 1 && i != 2 test and lands here.
            UserMainPageActivity.start(AttentionListFragment.getHostActivity(this.fragment), attentionBean.getAttentionId());
         }
      } else {
         // Organization entries reach this branch only because they map to 0, the one code that
         // fails the outer i != 0 test.
         SocietyUtils.jumpSociety(attentionBean.getAttentionId());
      }
   }

   public AttentionItemClickListener(AttentionListFragment attentionListFragment) {
      this.fragment = attentionListFragment;
   }
}
