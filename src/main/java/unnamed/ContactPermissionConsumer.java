/*
 * Receives the outcome of a contacts permission request for AddAddressActivity. When granted it
 * opens the system contact picker for a result; otherwise it asks the user by toast to enable the
 * permission.
 */
package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity;

import io.reactivex.functions.Consumer;

public class ContactPermissionConsumer implements Consumer<Boolean> {
    public final AddAddressActivity activity;
    public ContactPermissionConsumer(AddAddressActivity context) {
        activity = context;
    }
    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // The activity's result handling must use the same request code, 4098, to recognise
            // the picked contact.
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 4098);
        }else {
            ToastUtils.showToast("请打开通讯录权限");
        }
    }
}
