/*
 * Drives an ExpandableTextView's height from an Integer animator and treats each animated value as
 * the view's total height. The content view's max height is that total minus the collapsed height,
 * so 300 with a collapsed height of 100 caps the content at 200.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.quasanix.md51schoollife.view.ExpandableTextView;

public class ExpandAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableTextView view;

    public ExpandAnimatorUpdateListener(ExpandableTextView expandableTextView) {
        this.view = expandableTextView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.view.contentView.setMaxHeight(animatedValue - ExpandableTextView.getCollapsedHeight(this.view));
        this.view.getLayoutParams().height = animatedValue;
        // Changing the LayoutParams height does not lay the view out again by itself, so a layout
        // pass is requested on each frame.
        this.view.requestLayout();
    }
}
