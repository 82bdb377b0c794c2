/*
 * Click handler tied to one position in the activity's school list: it removes that entry and then
 * redraws the school views so the screen matches the list.
 */
package unnamed;

import android.view.View;

import com.quasanix.chat.activity.C2CChatSettingsActivity;

public final class C2CRemoveMemberClickListener implements View.OnClickListener {
    public final C2CChatSettingsActivity activity;
    public final int position;

    public C2CRemoveMemberClickListener(C2CChatSettingsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position is fixed when the listener is built, and a removal shifts later entries down by
        // one, so the listeners need rebuilding once the list changes.
        C2CChatSettingsActivity.getSchools(this.activity).remove(this.position);
        C2CChatSettingsActivity.invokeRefreshSchoolViews(this.activity);
    }
}
