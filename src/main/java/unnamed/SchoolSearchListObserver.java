/*
 * Turns a reply to the school keyword search into a call on the search fragment, with a null reply
 * or a null item list replaced by an empty list.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.SchoolSearchFragment;

import java.util.ArrayList;

/**
 * Passes keyword search results to the search fragment. Failures are ignored.
 */
public class SchoolSearchListObserver extends BaseObserver<CommonDataListBean<SchoolBean>> {
    public final SchoolSearchPresenter presenter;

    public SchoolSearchListObserver(SchoolSearchPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommonDataListBean<SchoolBean> data) {
        SchoolSearchFragment view = this.presenter.mIView;
        // A null view means the presenter has no fragment attached, so the results are discarded.
        if (view == null) {
            return;
        }
        // showSearchResults needs a non-null list.
        view.showSearchResults(data == null || data.getItems() == null ? new ArrayList<>() : data.getItems());
    }

    /**
     * An error leaves the results already on screen in place and shows no message.
     */
    @Override
    public void onFailure(String code, String msg) {
    }
}
