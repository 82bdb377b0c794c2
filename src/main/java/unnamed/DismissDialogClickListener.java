/*
 * Dialog button handler for the school-affairs fragment that dismisses the dialog it was clicked
 * in, whatever button index i is passed.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final SocietySchoolAffairsFragment fragment;

    public DismissDialogClickListener(SocietySchoolAffairsFragment societySchoolAffairsFragment) {
        this.fragment = societySchoolAffairsFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
