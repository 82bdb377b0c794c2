/*
 * Reacts only to the end of a gallery animation. It lets GalleryView finish its own handling, then
 * refreshes the "current/total" indicator. Start, cancel and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.quasanix.md51schoollife.gallery.view.GalleryView;

public class GalleryAnimatorListener implements Animator.AnimatorListener {

    public final GalleryView gallery;

    public GalleryAnimatorListener(GalleryView host) {
        gallery = host;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        GalleryView.onAnimationFinished(gallery);
        // The indicator is 1-based. For example, page index 0 of a 5-image list shows "1/5".
        GalleryView.getIndicatorView(gallery).setText(String.format("%d/%d", Integer.valueOf(GalleryView.getViewPager(gallery).getCurrentItem() + 1), Integer.valueOf(GalleryView.getImageList(gallery).size())));
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
