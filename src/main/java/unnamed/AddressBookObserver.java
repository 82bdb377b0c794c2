/*
 * Receives the address-book list from a request tied to an RxManager and updates the given
 * activity: a non-empty list replaces its adapter data, and an empty one shows a no-content state
 * with the message passed to showNoContent. Either outcome dismisses the progress dialog. On
 * success with a target id, the activity is also asked to send an invitation.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.chat.activity.AddressBookActivity;
import com.quasanix.chat.bean.AddressBooKBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.List;

public class AddressBookObserver extends BaseObserver<List<AddressBooKBean>> {
    public final AddressBookActivity activity;
    public final String targetId;

    public AddressBookObserver(AddressBookActivity addressBookActivity, RxManager rxManager, String str) {
        super(rxManager);
        this.activity = addressBookActivity;
        this.targetId = str;
    }

    @Override
    public void onSuccess(List<AddressBooKBean> list) {
        if (list.size() > 0) {
            AddressBookActivity.hideStateViews(this.activity);
            this.activity.hideProgressDialog();
            AddressBookActivity.getAdapter(this.activity).setNewData(list);
        } else {
            AddressBookActivity.showNoContent(this.activity, "空空的哦");
            this.activity.hideProgressDialog();
        }
        // The invitation is sent after either branch, so it goes out even when the list is empty;
        // the activity having no group id selects "ORGFANS", and having one selects "ORG".
        if (!TextUtils.isEmpty(this.targetId)) {
            this.activity.inviteToGroup(this.targetId, TextUtils.isEmpty(AddressBookActivity.getGroupId(this.activity)) ? "ORGFANS" : "ORG");
        }
    }

    @Override
    public void onFailure(String code, String reason) {
        this.activity.hideProgressDialog();
        AddressBookActivity.showLoadError(this.activity, "加载失败");
    }
}
