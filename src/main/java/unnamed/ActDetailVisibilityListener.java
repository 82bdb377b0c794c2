/*
 * Reacts to a choice in a RegistrationObjectPopup by updating the activity's applicant label and
 * its display string, then closing the popup. Choice 0 pairs the "团队内" label with "HIDE"; choice 1
 * pairs "平台内" with "DISPLAY".
 */
package unnamed;

import com.quasanix.work.manager.activity.PublishActDetailActivity;

public class ActDetailVisibilityListener implements RegistrationObjectPopup.OnObjectSelectedListener{
    public final PublishActDetailActivity activity;
    public final RegistrationObjectPopup dialog;

    public ActDetailVisibilityListener(PublishActDetailActivity publishActDetailActivity, RegistrationObjectPopup choiceDialog) {
        this.activity = publishActDetailActivity;
        this.dialog = choiceDialog;
    }

    @Override
    public void onObjectSelected(int i) {
        // Only indices 0 and 1 are handled; any other index changes nothing and leaves the dialog
        // open.
        switch (i) {
            case 0:
                activity.tvApplyPeople.setText("团队内");
                PublishActDetailActivity.setDisplayStr(activity,"HIDE");
                dialog.dismiss();
                return;
            case 1:
                PublishActDetailActivity.setDisplayStr(activity,"DISPLAY");
                activity.tvApplyPeople.setText("平台内");
                dialog.dismiss();
                return;
        }
    }
}
