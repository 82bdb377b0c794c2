package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.activity.GroupChatActivity;
import com.quasanix.common.widget.BubbleDialog;

/**
 * Second entry of the group chat menu: closes the bubble and opens the society list to join one.
 */
public final class PopupSecondItemClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public PopupSecondItemClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BubbleDialog popupDialog = activity.getPopupDialog();
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        ARouter.getInstance().build("/app/societyHome").navigation();
    }
}
