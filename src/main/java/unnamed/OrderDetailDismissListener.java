/*
 * Each time the order detail popup is dismissed, calls the activity's backAlpha with 1.0f, full
 * opacity.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;

public class OrderDetailDismissListener implements PopupWindow.OnDismissListener {
    public final OrderDetailActivity activity;
    public OrderDetailDismissListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.backAlpha(1.0f);
    }
}
