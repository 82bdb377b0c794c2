/*
 * Hands each touch on its view to the college popup's outside-touch handler and passes back its
 * result, where true means the touch is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class CollegePopupTouchListener implements View.OnTouchListener {
    public final CollegePopupWindow owner;

    public CollegePopupTouchListener(CollegePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return CollegePopupWindow.handleOutsideTouchOf(owner, view, motionEvent);
    }
}
