/*
 * Routes a debounced click from a bound view to AddressBookActivity.onViewClicked. The tapped view
 * is passed along, so the activity can tell which of its bound views fired.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.activity.AddressBookActivity;
import com.quasanix.chat.activity.AddressBookActivity_ViewBinding;

/**
 * Sends the WeChat invite button's click to the activity's onViewClicked.
 */
public class AddressBookWxInviteClickListener extends DebouncingOnClickListener {
    public final AddressBookActivity_ViewBinding binding;
    public final AddressBookActivity target;

    public AddressBookWxInviteClickListener(AddressBookActivity_ViewBinding binding, AddressBookActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // This runs only for taps the debouncing base lets through.
        target.onViewClicked(view);
    }
}
