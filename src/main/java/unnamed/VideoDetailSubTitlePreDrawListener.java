/*
 * Checks the subtitle once, just before it is drawn, and chooses between the collapsed, expandable
 * form and the fully shown form.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoDetailSubTitlePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final VideoDetailFragment fragment;

   public VideoDetailSubTitlePreDrawListener(VideoDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onPreDraw() {
      // The first line is ellipsized when the subtitle does not fit
      if(this.fragment.tvSubTitle.getLayout().getEllipsisCount(0) > 0) {
         VideoDetailFragment.collapseSubTitleFor(this.fragment);
      } else {
         VideoDetailFragment.setSubTitleExpandedFor(this.fragment, false);
      }

      // Removing itself makes the check one-shot, and returning true lets this frame draw.
      this.fragment.tvSubTitle.getViewTreeObserver().removeOnPreDrawListener(this);
      return true;
   }
}
