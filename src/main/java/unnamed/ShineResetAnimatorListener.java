/*
 * When the animation ends, the view's progress is set back to zero and the view is invalidated so
 * it redraws in that state.
 */
package unnamed;

import android.animation.Animator;

import com.quasanix.md51schoollife.view.shinebutton.ShineView;

public class ShineResetAnimatorListener extends AnimatorAdapter {
   public final ShineView view;

   public ShineResetAnimatorListener(ShineView view) {
      this.view = view;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.view.progress = 0.0F;
      this.view.invalidate();
   }
}
