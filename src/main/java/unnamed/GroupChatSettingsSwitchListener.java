/*
 * Relays each toggle of the settings switch to GroupChatSettingsActivity.onSwitchChanged, passing
 * the activity captured at construction and the new checked state; the button argument is not
 * used.
 */
package unnamed;

import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.suke.widget.SwitchButton;

public final class GroupChatSettingsSwitchListener implements SwitchButton.OnCheckedChangeListener {
   public final GroupChatSettingsActivity activity;

   public GroupChatSettingsSwitchListener(GroupChatSettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(SwitchButton button, boolean checked) {
      GroupChatSettingsActivity.onSwitchChanged(this.activity, checked);
   }
}
