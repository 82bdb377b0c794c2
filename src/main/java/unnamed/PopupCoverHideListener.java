/*
 * Click handler for the cover overlay of one recommendation item. A tap clears the adapter's
 * selected position and hides the item's rl_cover layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.quasanix.md51schoollife.R;
import kotlin.jvm.internal.Intrinsics;

public final class PopupCoverHideListener implements View.OnClickListener {
   public final RecommendAdapter popup;
   public final RecommendAdapter.RecommendViewHolder holder;

   @Override
   public final void onClick(View it) {
      // -1 marks that no item is selected, so the adapter will not treat this item as open on a
      // later rebind.
      RecommendAdapter.setSelectedPosition(this.popup, -1);
      LinearLayout layout = (LinearLayout)this.holder.getContentView().findViewById(R.id.rl_cover);
      Intrinsics.checkExpressionValueIsNotNull(layout, "holder.getContentView().rl_cover");
      // GONE also removes the cover from layout, not just from view.
      layout.setVisibility(View.GONE);
   }

   public PopupCoverHideListener(RecommendAdapter popupWrapAdapter, RecommendAdapter.RecommendViewHolder holder) {
      this.popup = popupWrapAdapter;
      this.holder = holder;
   }
}
