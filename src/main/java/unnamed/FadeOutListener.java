/*
 * Hides the FadeView's target once an animation ends with it fully transparent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeOutListener extends AnimatorListenerAdapter {
    public final FadeView owner;
    public FadeOutListener(FadeView owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // Only an alpha of exactly zero counts; an animation ending at any visible alpha leaves
        // visibility unchanged, and GONE also frees its layout space.
        if (FadeView.getTarget(owner).getAlpha() == 0) {
            //完全透明时隐藏view
            FadeView.getTarget(owner).setVisibility(View.GONE);
        }
    }
}
