/*
 * Text watcher that asks the create-society screen to re-check its create button on every text
 * edit; only onTextChanged does anything, while the before and after callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyTextWatcher6 implements TextWatcher {

    public final CreateSocietyActivity activity;

    public CreateSocietyTextWatcher6(CreateSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs once per change, so the button state follows the current text.
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }
}
