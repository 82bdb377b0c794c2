/*
 * Passes whichever view was clicked to GroupChatActivity.showPopupMenu.
 */
package unnamed;

import android.view.View;

import com.quasanix.chat.activity.GroupChatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GroupChatClickListener implements View.OnClickListener {

    public final GroupChatActivity activity;

    public GroupChatClickListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    @Override
    public final void onClick(View view) {
        GroupChatActivity groupChatActivity = this.activity;
        // Fails fast with an exception if the click arrives with a null view, before the menu is
        // touched.
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        groupChatActivity.showPopupMenu(view);
    }
}
