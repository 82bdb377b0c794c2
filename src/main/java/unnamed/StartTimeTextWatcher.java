/*
 * Holds the create-society activity and calls its static refresh helper during each text change;
 * the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

/**
 * Refreshes the create button whenever the start time changes.
 */
public class StartTimeTextWatcher implements TextWatcher {

    public final CreateSocietyActivity activity;

    public StartTimeTextWatcher(CreateSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Fires on every change, deletions included, and passes the activity to the static helper
        // rather than calling it on the activity.
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
