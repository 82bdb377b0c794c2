/*
 * Dismisses the activity's bubble dialog when one is present, then navigates through ARouter to
 * the /app/underOpen route with a fixed title string as the title extra.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.store.MyStoreOrderActivity;

import org.jetbrains.annotations.Nullable;

public final class DeliveryClickListener implements View.OnClickListener {
    
    public final MyStoreOrderActivity activity;
    
    @Override
    public final void onClick(@Nullable View it) {
        // getBubbleDialog may return null, and in that case only the navigation happens.
        BubbleDialog dialog = activity.getBubbleDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        ARouter.getInstance().build("/app/underOpen").withString("title", "配送").navigation();
    }
    public DeliveryClickListener(MyStoreOrderActivity activity) {
        this.activity = activity;
    }
}
