/*
 * Keeps the member list's sticky headers in step with its adapter by dropping the decoration's
 * cached headers whenever the whole data set is reported changed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.work.manager.activity.member.ChooseMemberActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class ChooseMemberStickyHeaderObserver extends RecyclerView.AdapterDataObserver {
   public final ChooseMemberActivity activity;
   public final StickyRecyclerHeadersDecoration decoration;

   public ChooseMemberStickyHeaderObserver(ChooseMemberActivity activity, StickyRecyclerHeadersDecoration decoration) {
      this.activity = activity;
      this.decoration = decoration;
   }

   /**
    * Only onChanged is overridden; range notifications do not invalidate the headers here.
    */
   @Override
   public void onChanged() {
      this.decoration.invalidateHeaders();
   }
}
