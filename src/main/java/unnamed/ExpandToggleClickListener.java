/*
 * Click handler for an expandable row that shows or hides the row's nested RecyclerView and swaps
 * the ivArrow icon between up and down.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;

public final class ExpandToggleClickListener implements View.OnClickListener {
   public final BaseViewHolder holder;
   public final RecyclerView recyclerView;

   public ExpandToggleClickListener(BaseViewHolder holder, RecyclerView recyclerView) {
      this.holder = holder;
      this.recyclerView = recyclerView;
   }

   // toggles the sub list between gone (8) and visible (0) and flips the arrow to match
   @Override
   public final void onClick(View view) {
      ImageView arrowView = (ImageView)this.holder.getView(R.id.ivArrow);
      ViewGroup subList = this.recyclerView;
      int arrowIcon;
      // The arrow is picked from the visibility before it changes, so a hidden list gets the up
      // arrow just as it is about to open.
      if (subList.getVisibility() == View.GONE) {
         arrowIcon = R.drawable.icon_arrow_up;
      } else {
         arrowIcon = R.drawable.icon_arrow_down;
      }

      arrowView.setImageResource(arrowIcon);
      subList = this.recyclerView;
      int visibility;
      // Only GONE counts as hidden: a list that is INVISIBLE is treated as shown and is set to
      // GONE.
      if (subList.getVisibility() == View.GONE) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      subList.setVisibility(visibility);
   }
}
