/*
 * Maps a running animator's Float value onto ExpandCollapseController's progress, scaled by 180 so
 * 1 becomes 180 and 0.5 becomes 90.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ArrowRotateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandCollapseController host;

    public ArrowRotateAnimatorListener(ExpandCollapseController expandCollapseController) {
        this.host = expandCollapseController;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator that produces Float values; an Integer animator would throw
        // ClassCastException here.
        ExpandCollapseController.setProgress(this.host,((Float) valueAnimator.getAnimatedValue()).floatValue() * 180.0f);
    }
}
