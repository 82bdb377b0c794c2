/*
 * Click handler for the group chat screen's create action: it closes the activity's bubble popup
 * when one is present and then routes to the /app/createSociety page through ARouter.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.activity.GroupChatActivity;
import com.quasanix.common.widget.BubbleDialog;

import org.jetbrains.annotations.Nullable;

public final class GroupChatCreateClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public GroupChatCreateClickListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    @Override
    public final void onClick(@Nullable View view) {
        BubbleDialog popupDialog = this.activity.getPopupDialog();
        // The activity may hold no popup; navigation happens either way.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        ARouter.getInstance().build("/app/createSociety").navigation();
    }
}
