/*
 * Tag-click callback for the profile screen. It opens PersonalTagActivity from the profile
 * activity's host and starts it for a result, so the outcome comes back to MyInfoActivity tagged
 * with request code 1002.
 */
package unnamed;

import android.content.Intent;

import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity;

public final class MyInfoTagNavigator implements TagAdapter4.TagClickListener {
  public final MyInfoActivity activity;

  @Override
  public void onClick() {
    Intent intent = new Intent(MyInfoActivity.getHostActivity(activity), PersonalTagActivity.class);
    activity.startActivityForResult(intent, 1002);
  }

  public MyInfoTagNavigator(MyInfoActivity activity) {
     this.activity = activity;
  }
}
