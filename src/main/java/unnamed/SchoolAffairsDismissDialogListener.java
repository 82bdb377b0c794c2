/*
 * Dialog button handler that just dismisses the dialog, whichever button was pressed; the held
 * fragment is not touched.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.work.school.affairs.SchoolAffairsFragment;

public class SchoolAffairsDismissDialogListener implements DialogInterface.OnClickListener {
   public final SchoolAffairsFragment fragment;

   public SchoolAffairsDismissDialogListener(SchoolAffairsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
