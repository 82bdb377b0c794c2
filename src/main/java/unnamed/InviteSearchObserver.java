/*
 * Handles the address-book search response when inviting new group members, passing the result and
 * the search flag to the activity, and hides the progress dialog on success and on failure.
 */
package unnamed;

import com.quasanix.chat.activity.InviteNewMembersBySearchActivity;
import com.quasanix.chat.bean.AddressBookInfoBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class InviteSearchObserver extends BaseObserver<CommonDataListBean<AddressBookInfoBean>> {

    public final InviteMembersPresenter presenter;
    /**
     * Forwarded unchanged to onDataLoaded with each successful result.
     */
    public final boolean searchMode;

    public InviteSearchObserver(InviteMembersPresenter presenter, RxManager rxManager, boolean search) {
        super(rxManager);
        this.presenter = presenter;
        this.searchMode = search;
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(CommonDataListBean<AddressBookInfoBean> commonDataListBean) {
        ((InviteNewMembersBySearchActivity) presenter.mIView).onDataLoaded(commonDataListBean, searchMode);
        // The dialog is hidden after the data is handed over; the cast requires the presenter's
        // view to be an InviteNewMembersBySearchActivity.
        presenter.mIView.hideProgressDialog();
    }
}
