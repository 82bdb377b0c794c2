/*
 * On every text change in the watched field, asks the create-society activity to refresh its
 * create button; the before and after callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class SocietyNameTextWatcher implements TextWatcher {

    public final CreateSocietyActivity activity;

    public SocietyNameTextWatcher(CreateSocietyActivity outer) {
        activity = outer;

    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // This runs on each edit, including deletions that leave the field empty.
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
