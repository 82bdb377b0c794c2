/*
 * Confirm callback for MajorPopupWindow that dismisses the fragment's province popup; when the
 * fragment holds no popup, confirming does nothing.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissCallback implements MajorPopupWindow.Callback {
   public final RecommendMajorFragment owner;

   public PopupDismissCallback(RecommendMajorFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onConfirm() {
      PopupWindow window = RecommendMajorFragment.getProvincePopup(this.owner);
      if (window != null) {
         window.dismiss();
      }

   }
}
