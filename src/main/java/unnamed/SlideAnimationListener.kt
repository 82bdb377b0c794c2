/*
 * Drives the avatar slide on the dialog from an Int animator. value/500 gives a fraction that
 * moves the two rows apart by up to one photoDiameter each, shrinks and fades the large photo, and
 * lifts it by up to avatarDiameter.
 */
package unnamed

import android.animation.ValueAnimator
import kotlinx.android.synthetic.main.activity_playground_user.*

/**
 * 头像滑动动画的监听
 */
class SlideAnimationListener(private val dialog: PlaygroundUserDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(va: ValueAnimator) {
        if (!dialog.isVisible) {
            return
        }
        // For example, a value of 250 gives fraction 0.5, so the photo scale is 0.69 and its alpha
        // is 0.5.
        val fraction = (va.animatedValue as Int).toFloat() / 500
        // 相同用户小圈子和同频用户的位置转变
        dialog.ll_similar.translationX = -fraction * dialog.photoDiameter
        dialog.ll_active.translationX = fraction * dialog.photoDiameter
        // 缩小头像和变透明
        dialog.iv_large_photo.scaleX = 1 - fraction * 0.62f
        dialog.iv_large_photo.scaleY = 1 - fraction * 0.62f
        dialog.iv_large_photo.alpha = 1 - fraction
        dialog.iv_large_photo.translationY = -fraction * dialog.avatarDiameter
    }
}
