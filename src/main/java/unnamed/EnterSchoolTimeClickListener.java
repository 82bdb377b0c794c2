/*
 * Opens the enrollment-time picker on the filter screen, passing the action_enter_school_time
 * layout. The soft keyboard is hidden first so it is not left open over the picker.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class EnterSchoolTimeClickListener implements View.OnClickListener {
   public final PlaygroundFilterActivity activity;

   public EnterSchoolTimeClickListener(PlaygroundFilterActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      this.activity.hideSoftKeyboard();
      this.activity.joinSchoolTimePicker.show((LinearLayout)this.activity.findViewById(R.id.action_enter_school_time));
   }
}
