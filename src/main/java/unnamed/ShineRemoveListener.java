/*
 * Animation listener that removes a ShineView from its ShineButton once the animation ends.
 */
package unnamed;

import android.animation.Animator;

import com.quasanix.md51schoollife.view.shinebutton.ShineButton;
import com.quasanix.md51schoollife.view.shinebutton.ShineView;

public class ShineRemoveListener extends AnimatorAdapter {
    public ShineRemoveListener(ShineView view, ShineButton button) {
        this.view = view;
        this.button = button;
    }

    public final ShineView view;
    public final ShineButton button;

    @Override
    public void onAnimationEnd(Animator animator) {
        // Only the end callback is overridden; the other callbacks keep the behaviour inherited
        // from AnimatorAdapter.
        this.button.removeView(this.view);
    }
}
