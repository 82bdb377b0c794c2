/*
 * Starts the store order search when the keyboard's search action is pressed in the order search
 * field.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.store.MyStoreOrderActivity;

public final class StoreOrderEditorListener implements TextView.OnEditorActionListener {
  public final MyStoreOrderActivity activity;

  public StoreOrderEditorListener(MyStoreOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // 3 is EditorInfo.IME_ACTION_SEARCH, and other editor actions are ignored.
    if (3 == actionId) {
      activity.sendSearchMessage();
    }
    // Returns false even after searching, so the event is not marked as consumed and default
    // handling still runs.
    return false;
  }
}
