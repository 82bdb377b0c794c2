/*
 * Opens the group editor in add mode when clicked. It passes the group type and school id taken
 * from the list screen, so the new entry is tied to that school and group kind.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.common.global.Action;
import com.quasanix.work.school.group.SchoolGroupEditActivity;
import com.quasanix.work.school.group.SchoolGroupListActivity;

public final class AddGroupClickListener implements View.OnClickListener {
  public final SchoolGroupListActivity activity;

  @Override
  public final void onClick(View it) {
    Intent intent = new Intent(SchoolGroupListActivity.getHostActivity(this.activity), SchoolGroupEditActivity.class);
    intent.putExtra("action", Action.ADD);
    // Both values are read from the list activity at click time, not captured when the listener is
    // built, so they reflect its current state.
    intent.putExtra("groupType", SchoolGroupListActivity.getGroupType(this.activity));
    intent.putExtra("schoolId", SchoolGroupListActivity.getSchoolId(this.activity));
    this.activity.startActivity(intent);
  }

  public AddGroupClickListener(SchoolGroupListActivity activity) {
    super();
    this.activity = activity;
  }
}
