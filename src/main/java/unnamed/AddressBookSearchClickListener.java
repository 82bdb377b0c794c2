/*
 * Click listener that sends every accepted click to the search activity's onViewClicked. Butter
 * Knife's DebouncingOnClickListener calls doClick and drops rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.activity.AddressBookBySearchActivity;
import com.quasanix.chat.activity.AddressBookBySearchActivity_ViewBinding;

public class AddressBookSearchClickListener extends DebouncingOnClickListener {
    public final AddressBookBySearchActivity activity;
    public final AddressBookBySearchActivity_ViewBinding binding;

    public AddressBookSearchClickListener(
            AddressBookBySearchActivity_ViewBinding binding,
            AddressBookBySearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // There is no branching on the view, so any view this listener is set on triggers the same
        // handler.
        activity.onViewClicked();
    }
}
