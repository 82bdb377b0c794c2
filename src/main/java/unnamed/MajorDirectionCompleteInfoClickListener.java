/*
 * Dialog button that opens the complete-info page through ARouter, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MajorDirectionCompleteInfoClickListener implements DialogInterface.OnClickListener {
   public static final MajorDirectionCompleteInfoClickListener INSTANCE = new MajorDirectionCompleteInfoClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The route is started before dismiss, so the page opens even though the dialog goes away
      // right after.
      ARouter.getInstance().build("/app/completeInfo").navigation();
      dialog.dismiss();
   }
}
