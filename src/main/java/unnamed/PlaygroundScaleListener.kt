/*
 * Scales the dialog's playground layout uniformly by using each animated value as both scaleX and
 * scaleY; the animator must emit Float values.
 */
package unnamed

import android.animation.ValueAnimator
import kotlinx.android.synthetic.main.activity_playground_user.*

/**
 * 场所布局缩放动画的监听
 */
class PlaygroundScaleListener(private val dialog: PlaygroundUserDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(va: ValueAnimator) {
        dialog.rl_playground.scaleX = va.animatedValue as Float
        dialog.rl_playground.scaleY = va.animatedValue as Float
    }

}
