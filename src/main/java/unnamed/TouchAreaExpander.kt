/*
 * Enlarges a view's tap area by 200 px on every side by installing a TouchDelegate on its parent.
 */
package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * 视图触摸区域扩展器
 * 
 * 用于扩展视图的触摸区域
 * 
 * @param view 需要扩展触摸区域的视图
 */
class TouchAreaExpander(
    private val view: View
) : Runnable {
    
    /**
     * Runnable 实现
     * 
     * 扩展视图的触摸区域 200px
     */
    override fun run() {
        val delta = 200
        val bounds = Rect()
        // getHitRect gives bounds in the parent's coordinates, which is what the parent's delegate
        // expects. This must run after layout, because a view that has not been laid out has an
        // empty rect.
        view.getHitRect(bounds)
        bounds.left -= delta
        bounds.top -= delta
        bounds.right += delta
        bounds.bottom += delta
        val touchDelegate = TouchDelegate(bounds, view)
        val parent = view.parent
        if (parent is View) {
            parent.touchDelegate = touchDelegate
        }
    }
}
