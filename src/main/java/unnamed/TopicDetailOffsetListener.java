/*
 * Fades the topic detail toolbar in as the app bar collapses. The collapse fraction sets the
 * toolbar background alpha, the back icon's image and alpha, and the title's alpha.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public final class TopicDetailOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final TopicDetailActivity activity;

   public TopicDetailOffsetListener(TopicDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      float offset = Math.abs((float)(verticalOffset * 1));
      // 0 when fully expanded, 1 when fully collapsed
      float fraction = offset / (float)appBarLayout.getTotalScrollRange();
      ((Toolbar)this.activity.findCachedView(R.id.toolbars)).setBackgroundColor(TopicDetailActivity.accessApplyAlpha(this.activity, -1, fraction));
      // Only the fully expanded state shows the white back icon at full alpha; any collapse
      // switches to the other icon and fades it with the fraction.
      if (fraction == 0.0F) {
         ((ImageView)this.activity.findCachedView(R.id.ic_back)).setImageResource(R.drawable.nav_return_white);
         ImageView backView = (ImageView)this.activity.findCachedView(R.id.ic_back);
         backView.setAlpha(1.0F);
      } else {
         ((ImageView)this.activity.findCachedView(R.id.ic_back)).setImageResource(com.lzy.imagepicker.R.drawable.nav_return);
         ImageView backView = (ImageView)this.activity.findCachedView(R.id.ic_back);
         backView.setAlpha(fraction);
      }

      TextView titleView = (TextView)this.activity.findCachedView(R.id.tv_title);
      titleView.setAlpha(fraction);
   }
}
