/*
 * Relays each toggle of the settings switch to C2CChatSettingsActivity.applyChatTop, passing the
 * activity captured at construction and the new checked state; the button argument is not used.
 */
package unnamed;

import com.quasanix.chat.activity.C2CChatSettingsActivity;
import com.suke.widget.SwitchButton;

public final class C2CChatSettingsSwitchListener implements SwitchButton.OnCheckedChangeListener {
   public final C2CChatSettingsActivity activity;

   public C2CChatSettingsSwitchListener(C2CChatSettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(SwitchButton button, boolean checked) {
      C2CChatSettingsActivity.applyChatTop(this.activity, checked);
   }
}
