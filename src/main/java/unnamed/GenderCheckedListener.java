package unnamed;

import android.widget.RadioGroup;

import com.quasanix.common.bean.TypeBean;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
   public final PlaygroundFilterActivity activity;

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      PlaygroundFilterActivity target = activity;
      TypeBean gender;
      // Any id other than the three radio buttons stores a null gender. The gender is set before
      // the labels refresh, so they reflect the new choice.
      switch(checkedId) {
      case R.id.rb_man:
         gender = new TypeBean("M", "M");
         break;
      case R.id.rb_no_limit:
         gender = new TypeBean("all", "all");
         break;
      case R.id.rb_woman:
         gender = new TypeBean("F", "F");
         break;
      default:
         gender = null;
      }

      target.sex = gender;
      activity.refreshHandText();
   }

   public GenderCheckedListener(PlaygroundFilterActivity activity) {
      this.activity = activity;
   }
}
