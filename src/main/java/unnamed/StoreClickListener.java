/*
 * Click handler on the store order screen: it closes the activity's bubble dialog when one exists,
 * then opens the chat store list route with the activity's store list as a serializable extra
 * named "storeList".
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.store.MyStoreOrderActivity;

import org.jetbrains.annotations.Nullable;

public final class StoreClickListener implements View.OnClickListener {
    public final MyStoreOrderActivity activity;

    @Override
    public final void onClick(@Nullable View view) {
        BubbleDialog bubbleDialog = this.activity.getBubbleDialog();
        // The activity may not have made a bubble dialog yet, so dismiss only when it exists.
        if (bubbleDialog != null) {
            bubbleDialog.dismiss();
        }
        ARouter.getInstance().build("/chat/chatStoreList")
                .withSerializable("storeList", this.activity.getStoreList())
                .navigation();
    }

    public StoreClickListener(MyStoreOrderActivity myStoreOrderActivity) {
        this.activity = myStoreOrderActivity;
    }
}
