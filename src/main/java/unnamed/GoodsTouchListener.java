package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class GoodsTouchListener implements View.OnTouchListener {

    public final GoodsPopupView owner;

    public GoodsTouchListener(GoodsPopupView panelSwitchHelper) {
        this.owner = panelSwitchHelper;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // On finger up with the panel shown, the content is locked, the panel hidden (keyboard back), and
        // RefreshRunnable runs 200 ms later.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (GoodsPopupView.getContentView(owner) != null && GoodsPopupView.getContentView(owner).isShown()) {
                GoodsPopupView.hideContent(owner);
                GoodsPopupView.setContentVisible(owner, true);
                GoodsPopupView.getInputView(owner).postDelayed(new RefreshRunnable(this), 200);
            }
        }
        // Returns false so the view still gets the touch.
        return false;
    }
}
