/*
 * Updates a trend's favourite flag and like count when its shine button toggles, then refreshes
 * the tv_love label in the row. Both branches flip the flag, change the count by one and render it
 * the same way, so the label shows the count, or is emptied and hidden when the count is zero.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;
import kotlin.jvm.internal.Intrinsics;

public final class TrendsLikeListener implements ShineButton.OnCheckedChangeListener {
   public final RecommendHomeBeans.Trends trends;
   public final RecommendAdapter.RecommendViewHolder holder;

   @Override
   public final void onCheckedChanged(View view, boolean checked) {
      // The flag is inverted rather than set from checked, so it matches the button only if it
      // matched before the toggle.
      this.trends.setFavourite(!this.trends.isFavourite());
      if (checked) {
         // Checked adds one, so 4 likes become 5 and the label shows 5.
         this.trends.setLikeCount(this.trends.getLikeCount() + 1);
         TextView loveTv = (TextView)this.holder.getContentView().findViewById(R.id.tv_love);
         Intrinsics.checkExpressionValueIsNotNull(loveTv, "holder.getContentView().tv_love");
         String text;
         // A count of 0 shows empty text and hides the label.
         if (this.trends.getLikeCount() == 0) {
            text = "";
         } else {
            text = String.valueOf(this.trends.getLikeCount());
         }

         loveTv.setText((CharSequence)text);
         loveTv = (TextView)this.holder.getContentView().findViewById(R.id.tv_love);
         Intrinsics.checkExpressionValueIsNotNull(loveTv, "holder.getContentView().tv_love");
         // A byte holds View.GONE and View.VISIBLE because both are small constants, and it widens
         // to int for setVisibility.
         byte visibility;
         if (this.trends.getLikeCount() == 0) {
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         loveTv.setVisibility(visibility);
      } else {
         this.trends.getLikeCount();
         // Unchecked subtracts one with no lower bound, so 1 becomes 0 and the label is cleared
         // and hidden.
         this.trends.setLikeCount(this.trends.getLikeCount() - 1);
         TextView loveTv = (TextView)this.holder.getContentView().findViewById(R.id.tv_love);
         Intrinsics.checkExpressionValueIsNotNull(loveTv, "holder.getContentView().tv_love");
         String text;
         if (this.trends.getLikeCount() == 0) {
            text = "";
         } else {
            text = String.valueOf(this.trends.getLikeCount());
         }

         loveTv.setText((CharSequence)text);
         loveTv = (TextView)this.holder.getContentView().findViewById(R.id.tv_love);
         Intrinsics.checkExpressionValueIsNotNull(loveTv, "holder.getContentView().tv_love");
         byte visibility;
         if (this.trends.getLikeCount() == 0) {
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         loveTv.setVisibility(visibility);
      }

   }

   public TrendsLikeListener(RecommendHomeBeans.Trends trends, RecommendAdapter.RecommendViewHolder holder) {
      this.trends = trends;
      this.holder = holder;
   }
}
