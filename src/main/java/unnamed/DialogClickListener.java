/*
 * Adapts a dialog button click to DialogActionListener.onConfirm and passes the dialog along.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final DialogActionListener callback;

   public DialogClickListener(DialogActionListener callback) {
      this.callback = callback;
   }

   /**
    * The which argument is ignored, so every button wired to this listener confirms. A null
    * callback makes the click do nothing.
    */
   @Override
   public void onClick(final DialogInterface dialogInterface, int which) {
      if(this.callback != null) {
         this.callback.onConfirm(dialogInterface);
      }

   }
}
