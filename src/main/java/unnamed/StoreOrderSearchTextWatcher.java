package unnamed;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderActivity;

/**
 * Store order search box: each edit replaces the queued search, so the search runs with the text
 * once it has stayed unchanged for 500 ms.
 */
public class StoreOrderSearchTextWatcher implements TextWatcher {
    public final SchoolStoreOrderActivity activity;

    public StoreOrderSearchTextWatcher(SchoolStoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.getSearchHandler().removeMessages(17);
        Message msg = Message.obtain();
        msg.what = 17;
        msg.obj = s.toString();
        activity.getSearchHandler().sendMessageDelayed(msg, 500L);
    }
}
