/*
 * Text watcher that asks the approval screen to re-check its create button on each edit of the
 * watched field. The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;

public class ApproveSearchWatcher implements TextWatcher {
    public final ApproveSocietyActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // This runs on every change, including deletions down to an empty field, so the button
        // state follows the current text.
        ApproveSocietyActivity.accessUpdateCreateButton(this.activity);
    }

    public ApproveSearchWatcher(ApproveSocietyActivity approveSocietyActivity) {
        this.activity = approveSocietyActivity;
    }
}
