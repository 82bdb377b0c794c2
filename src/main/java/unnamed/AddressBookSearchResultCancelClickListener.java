/*
 * Debounced ButterKnife click listener for the cancel control of the address book search results
 * screen, calling the activity's no-argument onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.activity.AddressBookSearchResultActivity;
import com.quasanix.chat.activity.AddressBookSearchResultActivity_ViewBinding;

public class AddressBookSearchResultCancelClickListener extends DebouncingOnClickListener {
    public final AddressBookSearchResultActivity_ViewBinding binding;
    public final AddressBookSearchResultActivity activity;

    public AddressBookSearchResultCancelClickListener(AddressBookSearchResultActivity_ViewBinding binding, AddressBookSearchResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed on, because this activity handler takes no argument.
        activity.onViewClicked();
    }
}
