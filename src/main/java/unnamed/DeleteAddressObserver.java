/*
 * Handles the reply to deleting the address at a fixed list position in AddressManagerActivity: on
 * success the row is removed locally, and on failure the server message is toasted.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.address.AddressManagerActivity;

/**
 * Deleting the address at position: on success its row leaves the list, and an emptied list
 * shows the empty view.
 */
public class DeleteAddressObserver extends BaseObserver<String> {
    public final AddressManagerActivity activity;
    public final int position;

    public DeleteAddressObserver(AddressManagerActivity activity, RxManager rxManager, int position) {
        super(rxManager);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {
        // Any open row menu on rvAddress is closed before the list changes.
        activity.rvAddress.closeMenu();
        // position must still point at the deleted address; removing it shifts every later row up
        // by one.
        AddressManagerActivity.getAddresses(activity).remove(position);
        if (AddressManagerActivity.getAddresses(activity).size() == 0) {
            AddressManagerActivity.getAdapter(activity).setEmptyView(AddressManagerActivity.getEmptyView(activity));
        }
        AddressManagerActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
