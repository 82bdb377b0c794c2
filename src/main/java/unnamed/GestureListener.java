package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.quasanix.md51schoollife.modules.MainActivity;

/**
 * Drives the publish button animation of MainActivity: a scroll plays the out animation (2001)
 * once, and the in animation (2002) follows when scrolling has stopped for a while.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final MainActivity activity;

    public GestureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        MainActivity.getHandler(activity).removeMessages(2002);
        if (!MainActivity.isForeground(activity)) {
            MainActivity.setForeground(activity, true);
            MainActivity.getHandler(activity).sendEmptyMessage(2001);
        }
        MainActivity.getHandler(activity).sendEmptyMessageDelayed(2002, 3000L);
        return false;
    }
}
