/*
 * Drives a ShineView animation by copying each animator frame's value into the view and asking it
 * to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.quasanix.md51schoollife.view.shinebutton.ShineView;

public class ShineViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
        public final ShineView view;
        public ShineViewAnimatorListener(ShineView view){
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator must produce Float values, or this cast throws ClassCastException.
            // invalidate makes the next draw use the new value.
            view.animatedValue = (Float) animation.getAnimatedValue();
            view.invalidate();
        }
    }
