/*
 * Enlarges the view's touch area: its hit rectangle, grown 200 pixels on each side, becomes a
 * TouchDelegate that is set on the parent.
 */
package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class DynamicTouchAreaExpander(private val view: View) : Runnable {

    override fun run() {

        //使用代理扩大按钮的可点击区域
        val delegate: TouchDelegate
        // 获取按钮的可点击区域
        val bounds = Rect()
        view.getHitRect(bounds)

        // 增大按钮可点击区域
        bounds.left -= 200
        bounds.top -= 200
        bounds.right += 200
        bounds.bottom += 200
        // 构建代理，设置代理
        delegate = TouchDelegate(bounds, view)
        // A parent that is not a View gets no delegate, so the touch area stays unchanged.
        if (View::class.java.isInstance(view.parent)) {
            val parent = view.parent as View
            parent.touchDelegate = delegate
        }
    }
}
