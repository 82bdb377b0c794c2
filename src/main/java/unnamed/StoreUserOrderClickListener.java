/*
 * Click listener from the store user chat screen that opens the order list route through ARouter.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.activity.StoreUserChatActivity;

/**
 * "我的订单": opens the user's order list.
 */
public class StoreUserOrderClickListener implements View.OnClickListener {
    public final StoreUserChatActivity activity;

    public StoreUserOrderClickListener(StoreUserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are attached and the activity is not read, so every caller opens the same
        // route.
        ARouter.getInstance().build("/app/orderList").navigation();
    }
}
