/*
 * Refreshes the create-society button state after every change to the watched text; the before and
 * after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class SocietyNameWatcher implements TextWatcher {

    public final CreateSocietyActivity activity;

    public SocietyNameWatcher(CreateSocietyActivity createSocietyActivity) {
        activity = createSocietyActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each keystroke, paste or deletion, so the button follows the current text.
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }
}
