/*
 * Enlarges the touch area of a view by 200 pixels on every side by installing a TouchDelegate on
 * its parent.
 */
package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class SocietyDynamicTouchAreaExpander(private val detailImage: View) : Runnable {
    override fun run() {
        //扩大detailImage的手势范围，不直接扩大detailImage布局的大小
        val rect = Rect()
        // getHitRect reports the view's bounds in its parent's coordinates, so run this after
        // layout; before layout the rect is empty and only the 200 pixel margin is left.
        detailImage.getHitRect(rect)
        // Example: a hit rect of 300,300 to 400,400 becomes 100,100 to 600,600. Edges near the
        // parent's origin can go negative.
        rect.left -= 200
        rect.top -= 200
        rect.right += 200
        rect.bottom += 200
        val touchDelegate = TouchDelegate(rect, detailImage)
        // The delegate is installed only when the parent is a View, and it replaces any delegate
        // that parent already had.
        if (View::class.java.isInstance(detailImage.parent)) {
            (detailImage.parent as View).touchDelegate = touchDelegate
        }
    }
}
