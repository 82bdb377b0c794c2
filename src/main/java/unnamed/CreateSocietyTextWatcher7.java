/*
 * Re-checks CreateSocietyActivity's create button after each edit, through the activity's static
 * invokeRefreshCreateButton helper.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyTextWatcher7 implements TextWatcher {
    public final CreateSocietyActivity activity;

    public CreateSocietyTextWatcher7(CreateSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on every change, including deletions and pastes, so the button follows the current
     * text; the other two callbacks do nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
