package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class GoodsTouchListener implements View.OnTouchListener {

    public final PanelSwitchHelper owner;

    public GoodsTouchListener(PanelSwitchHelper panelSwitchHelper) {
        this.owner = panelSwitchHelper;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // On finger up with the panel shown, the panel is hidden and marked as switching, and
        // RefreshRunnable runs 200 ms later.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (PanelSwitchHelper.getPanelView(owner).isShown()) {
                PanelSwitchHelper.hidePanel(owner);
                PanelSwitchHelper.setSwitching(owner, true);
                PanelSwitchHelper.getHostView(owner).postDelayed(new RefreshRunnable(this), 200);
            }
        }
        // Returns false so the view still gets the touch.
        return false;
    }
}
