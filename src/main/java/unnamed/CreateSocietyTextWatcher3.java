/*
 * Refreshes the create-society screen's create button whenever the watched field's text changes.
 * Only onTextChanged acts; the before and after hooks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyTextWatcher3 implements TextWatcher {
    public final CreateSocietyActivity activity;

    public CreateSocietyTextWatcher3(CreateSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so the button state follows the current text.
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
