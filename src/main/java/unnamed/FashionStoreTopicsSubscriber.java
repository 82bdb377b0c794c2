package unnamed;

import android.view.View;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.bean.TopicBeanWrapper;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.FashionStoreFragment;

import java.util.List;

/**
 * First load or pull-down of the fashion stores: the list is replaced, an empty result shows the
 * empty view, and the next page is armed while pages remain.
 */
public class FashionStoreTopicsSubscriber extends BaseObserver<TopicBeanWrapper> {
    public final FashionStoreFragment fragment;

    public FashionStoreTopicsSubscriber(FashionStoreFragment fragment, RxManager rxManager) {
        super(rxManager);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TopicBeanWrapper wrapper) {
        fragment.refreshLayout.finishRefresh();
        List<TopicBean> items = wrapper.getItems();
        FashionStoreFragment.getAdapter(fragment).setNewData(items);
        fragment.llEmpty.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        if (fragment.page < wrapper.getPages()) {
            fragment.page++;
        } else {
            fragment.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        fragment.refreshLayout.finishRefresh(false);
        FashionStoreFragment.showEmptyMessage(fragment, msg);
    }
}
