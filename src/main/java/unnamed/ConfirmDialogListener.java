package unnamed;

import android.view.View;

import com.quasanix.chat.activity.ChooseLeaderUserCategoryActivity;

/**
 * Confirm button of the category screen's dialog: closes it and sends the request of the
 * screen's action (2 recommend campus leader, 3 appoint school leader, 4 appoint campus leader).
 */
public final class ConfirmDialogListener implements View.OnClickListener {
    public final ChooseLeaderUserCategoryActivity activity;

    public ConfirmDialogListener(ChooseLeaderUserCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getMConfirmDialog().dismiss();
        switch (activity.getAction()) {
            case 2:
                activity.mPresenter.recommendGroupLeader2(activity.getSelectedUserBean(), activity.getSchoolId(), activity.getCampusId());
                break;
            case 3:
                activity.mPresenter.appointSchoolLeader2(activity.getSelectedUserBean(), activity.getSchoolId());
                break;
            case 4:
                activity.mPresenter.appointGroupLeader2(activity.getSelectedUserBean(), activity.getCampusId());
                break;
            default:
                break;
        }
    }
}
