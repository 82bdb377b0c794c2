/*
 * Watches the applicant name field and, on every edit, calls back into ApproveSocietyActivity to
 * re-evaluate the create button. The other two TextWatcher hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;

/**
 * Refreshes the apply button whenever the applicant's name changes.
 */
public class ApplicantNameWatcher implements TextWatcher {
    public final ApproveSocietyActivity activity;

    public ApplicantNameWatcher(ApproveSocietyActivity approveSocietyActivity) {
        this.activity = approveSocietyActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // This fires once per edit, deletions included, so the button state keeps up with the
        // field as the user types.
        ApproveSocietyActivity.accessUpdateCreateButton(this.activity);
    }
}
