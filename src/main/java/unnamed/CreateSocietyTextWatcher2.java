/*
 * Re-evaluates the create button of CreateSocietyActivity whenever the watched text changes; the
 * before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyTextWatcher2 implements TextWatcher {

    public final CreateSocietyActivity activity;

    public CreateSocietyTextWatcher2(CreateSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including deletions that leave the field empty, so the button state
        // follows the current text.
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
