/*
 * Receives the level picked in the SeniorTypePopup of the education edit screen. It stores the
 * level on the activity, shows it in the education text and closes the popup.
 */
package unnamed;

import com.quasanix.work.activity.EditEducationActivity;

public class EditEducationSelectListener implements SeniorTypePopup.OnSeniorTypeSelectListener {
    public final EditEducationActivity activity;
    public EditEducationSelectListener(EditEducationActivity editEducationActivity) {
        this.activity = editEducationActivity;
    }

    @Override
    public void onTypeSelected(String type) {
        EditEducationActivity.setEducation(this.activity, type);
        this.activity.tvEducation.setText(type);
        // The popup closes on every pick, including a repeat of the level already shown.
        EditEducationActivity.getEducationPopup(this.activity).dismiss();
    }
}
