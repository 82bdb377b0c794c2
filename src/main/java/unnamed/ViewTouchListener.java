/*
 * Forwards touches on a view to AchievementPopupWindow.handleTouch along with its owner popup.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class ViewTouchListener implements View.OnTouchListener {
    public final AchievementPopupWindow owner;
    public ViewTouchListener(AchievementPopupWindow owner) {
        this.owner = owner;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns that result: true consumes the event, false lets it pass on to other handlers.
        if(AchievementPopupWindow.handleTouch(owner,view,motionEvent)){
            return true;
        }else {
            return false;
        }
    }
}
