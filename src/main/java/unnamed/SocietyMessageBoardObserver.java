/*
 * Handles one page of load-more results for SocietyMessageBoardFragment, writing directly to the
 * fragment's loadingMore, page, refreshing and refreshLayout state. Success appends the page's
 * items to the adapter and then either advances page or marks that there is no more data. Failure
 * clears the loading flags, stops both the load-more and refresh indicators, and shows a load
 * error.
 */
package unnamed;

import com.quasanix.chat.R;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.ChatByOrgBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment.SocietyMessageBoardFragment;

import java.util.List;

public class SocietyMessageBoardObserver extends BaseObserver<CommonDataListBean<ChatByOrgBean>> {
    public SocietyMessageBoardObserver(SocietyMessageBoardFragment fragment, RxManager rxManager) {
        super(rxManager);
        mFragment = fragment;
    }

    public final SocietyMessageBoardFragment mFragment;

    @Override
    public void onSuccess(CommonDataListBean<ChatByOrgBean> dynastyList) {
        // The flag is cleared on both paths, so it never stays set after a response.
        mFragment.loadingMore = false;
        mFragment.refreshLayout.finishLoadMore();
        List<ChatByOrgBean> dataItems = dynastyList.getItems();
        // An empty page skips addData but still goes through the page check below.
        if (!dataItems.isEmpty()) {
            SocietyMessageBoardFragment.getAdapter(mFragment).addData(dataItems);
        }
        // page is compared with the server's total page count; for example, page 2 of 5 becomes 3,
        // while page 5 of 5 sets no-more-data and leaves page at 5.
        if (mFragment.page < dynastyList.getPages()) {
            mFragment.page ++;
        } else {
            mFragment.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        mFragment.loadingMore = false;
        mFragment.refreshLayout.finishLoadMore();
        // Unlike success, failure also ends pull-to-refresh and clears refreshing.
        mFragment.refreshLayout.finishRefresh(500);
        mFragment.refreshing = false;
        SocietyMessageBoardFragment.showLoadError(mFragment, mFragment.getString(R.string.error_loading));
    }

}
