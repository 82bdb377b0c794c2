package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

internal class RecommendTouchAreaExpander(private val view: View) : Runnable {

    override fun run() {

        val delegateArea = Rect()
        // Hit rect is in parent coordinates, as the parent's delegate needs; it is only meaningful
        // after layout.
        view.getHitRect(delegateArea)

        //Extend the touch area of the view beyond its bounds on every side.
        //We store the delegate in a parent View.
        delegateArea.left -= 200
        delegateArea.top -= 200
        delegateArea.right += 200
        delegateArea.bottom += 200

        val touchDelegate = TouchDelegate(delegateArea, view)


        // This replaces any delegate the parent already had.
        if (View::class.java.isInstance(view.parent)) {
            (view.parent as View).touchDelegate = touchDelegate
        }
    }
}
