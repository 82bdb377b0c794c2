/*
 * Click handler that saves the personal tags through the activity's saveTagsFromCompanion on every
 * click; the clicked view, which may be null, is not used.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity;

import org.jetbrains.annotations.Nullable;

public final class PersonalTagClickListener implements View.OnClickListener {
    public final PersonalTagActivity activity;

    @Override
    public final void onClick(@Nullable View it) {
        PersonalTagActivity.saveTagsFromCompanion(this.activity);
    }

    public PersonalTagClickListener(PersonalTagActivity activity) {
        this.activity = activity;
    }
}
