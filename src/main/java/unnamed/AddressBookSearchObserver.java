/*
 * Receives the answer to an address-book search and hands it to the presenter's view. On success,
 * the page of AddressBookInfoBean items goes to AddressBookBySearchActivity.onDataLoaded along
 * with the loadMore flag. On failure, the server message is shown as a toast. Both paths hide the
 * progress dialog first.
 */
package unnamed;

import com.quasanix.chat.activity.AddressBookBySearchActivity;
import com.quasanix.chat.bean.AddressBookInfoBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class AddressBookSearchObserver extends BaseObserver<CommonDataListBean<AddressBookInfoBean>> {

    public final AddressBookSearchPresenter presenter;
    /**
     * Carried unchanged from construction to onDataLoaded; the activity decides what it means.
     */
    public final boolean loadMore;

    public AddressBookSearchObserver(AddressBookSearchPresenter presenter, RxManager rxManager, boolean loadMore) {
        super(rxManager);
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(CommonDataListBean<AddressBookInfoBean> result) {
        // The cast below requires the presenter's view to be an AddressBookBySearchActivity; any
        // other view type throws ClassCastException.
        presenter.mIView.hideProgressDialog();
        ((AddressBookBySearchActivity) presenter.mIView).onDataLoaded(result, loadMore);
    }
}
