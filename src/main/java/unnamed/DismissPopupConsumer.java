/*
 * Closes MainActivity's popup window, if one exists, when an AddressEvent arrives; the event's
 * content is not read.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.core.util.Consumer;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.common.event.AddressEvent;

public final class DismissPopupConsumer<T> implements Consumer<AddressEvent> {
   public final MainActivity activity;

   @Override
   public final void accept(AddressEvent addressEvent) {
      // Fetched on each event, so a popup created or replaced later is still the one that gets
      // dismissed.
      PopupWindow popupWindow = MainActivity.getPopupWindow(this.activity);
      if (popupWindow != null) {
         popupWindow.dismiss();
      }

   }

   public DismissPopupConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
