/*
 * On each animation frame, copies the animator value into the shine view. It then narrows the
 * stroke widths of both paints as the value nears maxValue, resizes the outer and inner rects
 * around the point (x, y) and requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.quasanix.md51schoollife.view.shinebutton.ShineView;

public class ShineAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShineView view;

    public ShineAnimatorUpdateListener(ShineView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.value = (float) animator.getAnimatedValue();
        // With a positive lineSize the strokes scale from it, and the small paint gets two thirds
        // of the main width. For example, lineSize 6, maxValue 1 and value 0.5 give widths 3 and
        // 2.
        if (view.lineSize != 0 && view.lineSize > 0) {
            ShineView.getPaint(view).setStrokeWidth(view.lineSize * (view.maxValue - view.value));
            ShineView.getSmallPaint(view).setStrokeWidth(view.lineSize / 3f * 2f * (view.maxValue - view.value));
        } else {
            ShineView.getPaint(view).setStrokeWidth((view.shineWidth / 2) * (view.maxValue - view.value));
            ShineView.getSmallPaint(view).setStrokeWidth((view.shineWidth / 3) * (view.maxValue - view.value));
        }
        // The half-extent is shineWidth / (3 − maxValue) × value. For example, width 100, maxValue
        // 1 and value 0.5 give 25 on each side of x.
        view.outerRect.set(
                view.x - (view.shineWidth / (3 - view.maxValue)) * view.value,
                view.y - (view.shineHeight / (3 - view.maxValue)) * view.value,
                view.x + (view.shineWidth / (3 - view.maxValue)) * view.value,
                view.y + (view.shineHeight / (3 - view.maxValue)) * view.value);
        // Adding the inner offset to the divisor makes the inner rect smaller than the outer one
        // whenever the offset is positive.
        view.innerRect.set(
                view.x - (view.shineWidth / (3 - view.maxValue + ShineView.getInnerOffset(view))) * view.value,
                view.y - (view.shineHeight / (3 - view.maxValue + ShineView.getInnerOffset(view))) * view.value,
                view.x + (view.shineWidth / (3 - view.maxValue + ShineView.getInnerOffset(view))) * view.value,
                view.y + (view.shineHeight / (3 - view.maxValue + ShineView.getInnerOffset(view))) * view.value);
        view.invalidate();
    }
}
