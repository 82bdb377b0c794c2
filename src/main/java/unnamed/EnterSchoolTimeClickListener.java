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
      // The picker is prepared on every click before the getter reads it. It is then shown against
      // the enter-school-time row.
      PlaygroundFilterActivity.prepareSchoolTimePicker(this.activity);
      PlaygroundFilterActivity.getSchoolTimePicker(this.activity).show((LinearLayout)this.activity.findCachedView(R.id.action_enter_school_time));
   }
}
