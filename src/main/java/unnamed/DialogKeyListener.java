/*
 * Key listener for CommentDialog that cancels the dialog on the first back-key event and hides the
 * soft keyboard on each key event while the emotion layout is not shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogKeyListener implements DialogInterface.OnKeyListener {
   public final CommentDialog dialog;

   public DialogKeyListener(CommentDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      // 4 is the back key
      if (keyCode == 4) {
         // A repeat count of 0 limits the cancel to the initial press, not to auto-repeats.
         if (event.getRepeatCount() == 0) {
            this.dialog.cancel();
         }
      }

      if (!CommentDialog.getEmotionLayout(this.dialog).isShown()) {
         CommentDialog.getKeyboardHandler(this.dialog).hideSoftInput();
      }

      // Returning false leaves the event unconsumed, so the dialog's default handling still runs.
      return false;
   }
}
