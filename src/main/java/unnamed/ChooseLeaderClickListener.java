/*
 * Turns a click into one leader request on the presenter, chosen by the activity's action code.
 * Action 2 recommends a group leader with the school and campus ids, action 3 appoints a school
 * leader with the school id, and action 4 appoints a group leader with the campus id. Any other
 * code sends no request.
 */
package unnamed;

import android.view.View;

import com.quasanix.chat.activity.ChooseLeaderUserSearchResultActivity;

public final class ChooseLeaderClickListener implements View.OnClickListener {
  public final ChooseLeaderUserSearchResultActivity activity;
  @Override
  public final void onClick(View view) {
    // The dialog is dismissed before the action is checked, so it closes for every action code,
    // even one that sends no request.
    this.activity.getConfirmDialog().dismiss();
    if (this.activity.getAction() == 2) {
      this.activity.mPresenter
          .recommendGroupLeader4(this.activity.getSelectedUser(),
              this.activity.getSchoolId(),
              this.activity.getCampusId());
    } else if (this.activity.getAction() == 3) {
      this.activity.mPresenter
          .appointSchoolLeader4(this.activity.getSelectedUser(),
              this.activity.getSchoolId());
    } else if (this.activity.getAction() == 4) {
      this.activity.mPresenter
          .appointGroupLeader4(this.activity.getSelectedUser(),
              this.activity.getCampusId());
    }
  }

  public ChooseLeaderClickListener(ChooseLeaderUserSearchResultActivity activity) {
    this.activity = activity;
  }
}
