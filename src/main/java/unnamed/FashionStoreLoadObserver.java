/*
 * Handles one load-more page of topics for the fashion store fragment and changes the fragment's
 * paging state directly. Both outcomes clear the loading flag and stop the refresh layout's
 * load-more spinner. Success appends the items to the fragment's adapter, then either advances the
 * page or marks that there is no more data.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.bean.TopicBeanWrapper;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.FashionStoreFragment;

import java.util.List;

public class FashionStoreLoadObserver extends BaseObserver<TopicBeanWrapper> {
    public final FashionStoreFragment fragment;

    public FashionStoreLoadObserver(FashionStoreFragment fragment, RxManager loadObserver) {
        super(loadObserver);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TopicBeanWrapper topicBeanWrapper) {
        fragment.loading = false;
        fragment.refreshLayout.finishLoadMore();
        List<TopicBean> contents = topicBeanWrapper.getItems();
        if (!contents.isEmpty()) {
            FashionStoreFragment.getAdapter(fragment).addData(contents);
        }
        // On page 2 of 3, page becomes 3. On page 3 of 3, the layout is told there is no more data
        // and page stays the same.
        if (fragment.page < topicBeanWrapper.getPages()) {
            fragment.page++;
        } else {
            fragment.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        fragment.loading = false;
        fragment.refreshLayout.finishLoadMore();
        // The page is not advanced on failure, so the next load-more asks for the same page again.
        ToastUtils.showToast(msg);
    }
}
