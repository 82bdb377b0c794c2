/*
 * Scales a ShineButton evenly on both axes to the animator's current value on each frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.quasanix.md51schoollife.view.shinebutton.ShineButton;

public class ShineScaleListener implements ValueAnimator.AnimatorUpdateListener{
    public final ShineButton button;

    public ShineScaleListener(ShineButton button){
        this.button = button;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat; other
        // value types throw ClassCastException.
        button.setScaleX((float) animation.getAnimatedValue());
        button.setScaleY((float) animation.getAnimatedValue());
    }
}
