/*
 * Handles a tap on the store order screen: it dismisses the activity's bubble dialog if one
 * exists, then opens the /app/underOpen route with a fixed title string.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.store.MyStoreOrderActivity;

import org.jetbrains.annotations.Nullable;

public final class MyStoreOrderClickListener implements View.OnClickListener {
    public final MyStoreOrderActivity activity;

    @Override
    public final void onClick(@Nullable View view) {
        BubbleDialog bubbleDialog = this.activity.getBubbleDialog();
        // getBubbleDialog can return null, so the dismissal is skipped in that case and navigation
        // still happens.
        if (bubbleDialog != null) {
            bubbleDialog.dismiss();
        }
        ARouter.getInstance().build("/app/underOpen").withString("title", "收益").navigation();
    }

    public MyStoreOrderClickListener(MyStoreOrderActivity myStoreOrderActivity) {
        this.activity = myStoreOrderActivity;
    }
}
