/*
 * Forwards debounced clicks from a view bound on the address book screen to the activity's
 * onViewClicked. It passes the clicked view along so the handler can tell views apart.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.activity.AddressBookActivity;
import com.quasanix.chat.activity.AddressBookActivity_ViewBinding;

public class AddressBookClickListener extends DebouncingOnClickListener {
   public final AddressBookActivity_ViewBinding binding;
   public final AddressBookActivity target;

   public AddressBookClickListener(AddressBookActivity_ViewBinding binding, AddressBookActivity target) {
      this.binding = binding;
      this.target = target;
   }

   /**
    * The debouncing base calls doClick only for a click it accepts, so quick repeat taps reach the
    * activity once.
    */
   @Override
   public void doClick(View view) {
      this.target.onViewClicked(view);
   }
}
