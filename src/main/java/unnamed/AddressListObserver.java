/*
 * Receives the address list for the address manager screen. On success it replaces the screen's
 * held list with the response and refreshes the adapter. On failure it only shows the server's
 * reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.modules.address.AddressManagerActivity;

import java.util.List;

public class AddressListObserver extends BaseObserver<List<AddressBean>> {
    public final AddressManagerActivity activity;

    @Override
    public void onFailure(String code, String reason) {
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(List<AddressBean> list) {
        // Clearing the list before addAll makes it mirror the latest response, so rows from
        // earlier loads do not pile up.
        AddressManagerActivity.getAddresses(this.activity).clear();
        AddressManagerActivity.getAddresses(this.activity).addAll(list);
        // An empty response sets the adapter's empty view before the refresh below. A non-empty
        // response leaves the empty view as it was.
        if (AddressManagerActivity.getAddresses(this.activity).size() == 0) {
            AddressManagerActivity.getAdapter(this.activity).setEmptyView(AddressManagerActivity.getEmptyView(this.activity));
        }
        AddressManagerActivity.getAdapter(this.activity).notifyDataSetChanged();
    }

    public AddressListObserver(AddressManagerActivity addressManagerActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = addressManagerActivity;
    }
}
