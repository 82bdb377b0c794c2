/*
 * Receives the result of an address book search request and routes it back to the presenter's
 * view. On success the page of entries goes to the search result activity with the refresh flag
 * given at construction; on failure only the error message is shown as a toast.
 */
package unnamed;

import com.quasanix.chat.activity.AddressBookSearchResultActivity;
import com.quasanix.chat.bean.AddressBookInfoBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class AddressBookSearchObserver2 extends BaseObserver<CommonDataListBean<AddressBookInfoBean>> {
    public final AddressBookSearchResultPresenter presenter;
    /**
     * Passed through unchanged to showSearchResult with every successful result.
     */
    public final boolean refresh;

    public AddressBookSearchObserver2(final AddressBookSearchResultPresenter presenter, final RxManager rxManager, final boolean refresh) {
        super(rxManager);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(final String errCode, final String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(final CommonDataListBean<AddressBookInfoBean> commonBean) {
        // The cast throws ClassCastException if the presenter's view is any other type.
        final AddressBookSearchResultActivity mIView = (AddressBookSearchResultActivity)this.presenter.mIView;
        mIView.showSearchResult(commonBean, refresh);
    }
}
