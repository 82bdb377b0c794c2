package unnamed;

import android.view.View;

import com.quasanix.chat.activity.ChooseLeaderUserSearchResultActivity;

/**
 * Confirm handler that dismisses the dialog, then assigns the selected user in the way set by the
 * activity's action.
 */
public final class ChooseLeaderClickListener implements View.OnClickListener {
  public final ChooseLeaderUserSearchResultActivity activity;
  @Override
  public final void onClick(View view) {
    // The dismiss happens on every click, even when the action matches no case below.
    ChooseLeaderUserSearchResultActivity.access$getConfirmDialog$p(this.activity).dismiss();
    // Action 2 passes both school and campus ids, 3 passes only the school id and 4 passes only
    // the campus id. Any other value only dismisses.
    if (ChooseLeaderUserSearchResultActivity.access$getAction$p(this.activity) == 2) {
      ChooseLeaderUserSearchResultActivity.access$getMvpPresenter$p(this.activity)
          .assignLeader(ChooseLeaderUserSearchResultActivity.access$getSelectedUser$p(this.activity),
              ChooseLeaderUserSearchResultActivity.access$getSchoolId$p(this.activity),
              ChooseLeaderUserSearchResultActivity.access$getCampusId$p(this.activity));
    } else if (ChooseLeaderUserSearchResultActivity.access$getAction$p(this.activity) == 3) {
      ChooseLeaderUserSearchResultActivity.access$getMvpPresenter$p(this.activity)
          .assignSchoolLeader(ChooseLeaderUserSearchResultActivity.access$getSelectedUser$p(this.activity),
              ChooseLeaderUserSearchResultActivity.access$getSchoolId$p(this.activity));
    } else if (ChooseLeaderUserSearchResultActivity.access$getAction$p(this.activity) == 4) {
      ChooseLeaderUserSearchResultActivity.access$getMvpPresenter$p(this.activity)
          .assignCampusLeader(ChooseLeaderUserSearchResultActivity.access$getSelectedUser$p(this.activity),
              ChooseLeaderUserSearchResultActivity.access$getCampusId$p(this.activity));
    }
  }

  public ChooseLeaderClickListener(ChooseLeaderUserSearchResultActivity activity) {
    this.activity = activity;
  }
}
