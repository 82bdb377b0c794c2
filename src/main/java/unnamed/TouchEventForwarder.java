/*
 * Passes every touch on the attached view to HostView.handleTouch for the held host, and returns
 * its result as whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class TouchEventForwarder implements View.OnTouchListener {
    public final  HostView handler;

    public TouchEventForwarder(HostView host) {
        this.handler = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return HostView.handleTouch(this.handler, motionEvent);
    }
}
