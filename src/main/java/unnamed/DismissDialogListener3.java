package unnamed;

import android.content.DialogInterface;

import com.quasanix.work.school.affairs.SchoolAffairsFragment;

/**
 * Button handler that only dismisses the dialog; the button and the fragment are not used.
 */
public class DismissDialogListener3 implements DialogInterface.OnClickListener {
   public final SchoolAffairsFragment fragment;

   public DismissDialogListener3(SchoolAffairsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
