/*
 * Calls the owning activity's create-button refresh on every character change, so the button state
 * tracks the form as the user types.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyTextWatcher4 implements TextWatcher {

    public final CreateSocietyActivity activity;

    public CreateSocietyTextWatcher4(CreateSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs during the edit, before afterTextChanged, so the refresh sees the new text.
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
