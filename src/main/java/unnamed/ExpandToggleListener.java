/*
 * Toggles a collapsible section. Each click flips the arrow between 0 and 180 degrees and shows or
 * hides the list and its title row together.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleListener implements View.OnClickListener {
   public final ImageView arrowIv;
   public final RecyclerView recyclerView;
   public final LinearLayout titleLayout;

   public ExpandToggleListener(ImageView arrowIv, RecyclerView recyclerView, LinearLayout titleLayout) {
      this.arrowIv = arrowIv;
      this.recyclerView = recyclerView;
      this.titleLayout = titleLayout;
   }

   @Override
   public final void onClick(View view) {
      // Each Intrinsics check throws if the view reference is null.
      Intrinsics.checkExpressionValueIsNotNull(this.arrowIv, "iv_show");
      // Only exactly 180 counts as expanded. Any other rotation, such as 0 or 90, takes the expand
      // branch, which sets 180 and makes both views VISIBLE.
      if(this.arrowIv.getRotation() == 180.0F) {
         Intrinsics.checkExpressionValueIsNotNull(this.arrowIv, "iv_show");
         this.arrowIv.setRotation(0.0F);
         Intrinsics.checkExpressionValueIsNotNull(this.recyclerView, "inRecyleview");
         // GONE rather than INVISIBLE, so the collapsed views take up no layout space.
         this.recyclerView.setVisibility(View.GONE);
         Intrinsics.checkExpressionValueIsNotNull(this.titleLayout, "ll_title");
         this.titleLayout.setVisibility(View.GONE);
      } else {
         Intrinsics.checkExpressionValueIsNotNull(this.arrowIv, "iv_show");
         this.arrowIv.setRotation(180.0F);
         Intrinsics.checkExpressionValueIsNotNull(this.recyclerView, "inRecyleview");
         this.recyclerView.setVisibility(View.VISIBLE);
         Intrinsics.checkExpressionValueIsNotNull(this.titleLayout, "ll_title");
         this.titleLayout.setVisibility(View.VISIBLE);
      }

   }
}
