/*
 * Connects a SwitchButton to the group chat's top setting: every change passes the new checked
 * value straight to GroupChatSettingsActivity.setConversationTopOf for the held activity, without
 * comparing it with the current state.
 */
package unnamed;

import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.suke.widget.SwitchButton;

public final class GroupChatSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final GroupChatSettingsActivity activity;

    public GroupChatSwitchListener(GroupChatSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        GroupChatSettingsActivity.setConversationTopOf(this.activity,isChecked);
    }
}
