/*
 * ValueAnimator that moves a float from 1 up to the given factor over the given duration and start
 * delay. Quart-out easing makes the change slow down near its end.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;

public class EasingAnimator extends ValueAnimator {

    public long duration = 1500;
    public float scaleFactor = 1.5f;

    public EasingAnimator(long duration, float scaleFactor, long startDelay) {
        // The value always starts at 1, so a scaleFactor of 1.5 gives values from 1.0 to 1.5.
        setFloatValues(1.f, scaleFactor);
        setDuration(duration);
        setStartDelay(startDelay);
        setInterpolator(new EasingInterpolator(Ease.QUART_OUT));
    }

    public void startAnimation() {
        start();
    }
}
