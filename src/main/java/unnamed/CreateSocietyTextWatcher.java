/*
 * Calls CreateSocietyActivity.invokeRefreshCreateButton for the held activity on each change to
 * the watched text. The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyTextWatcher implements TextWatcher {

    public final CreateSocietyActivity activity;

    public CreateSocietyTextWatcher(CreateSocietyActivity activity) {
        this.activity = activity;
    }


    /**
     * Runs on every edit, including deletions, so the refresh follows each keystroke.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
