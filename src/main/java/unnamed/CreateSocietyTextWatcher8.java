/*
 * Text watcher for the create-society form that calls the activity's static refresh helper after
 * every character change, so the create button is rechecked; the before and after callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyTextWatcher8 implements TextWatcher
{

    public final CreateSocietyActivity activity;


    public CreateSocietyTextWatcher8(CreateSocietyActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }


    /**
     * Also fires for deletions, including one that empties the field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        CreateSocietyActivity.invokeRefreshCreateButton(activity);
    }


    @Override
    public void afterTextChanged(Editable s)
    {
    }

}
