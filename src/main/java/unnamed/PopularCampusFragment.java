/*
 * A paged list fragment that shows popularize items filtered by a type string passed through its
 * arguments. The base class supplies the adapter and the click listeners from the overrides here
 * and calls getObservable for each load. getObservable fills the shared params map with the
 * current page, a page size of 10 and the type. initData reads the type from the arguments that
 * newInstance sets, and getObservable sends whatever type then holds.
 */
package unnamed;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.PopularizeItemInfoBean;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class PopularCampusFragment extends BaseRecyclerFragment<PopularizeItemInfoBean> {

    /**
     * Read from the arguments in initData and sent as the type filter with each page request.
     */
    public String type;

    public static PopularCampusFragment newInstance(String type) {
        PopularCampusFragment fragment = new PopularCampusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<PopularizeItemInfoBean, BaseViewHolder> getAdapter() {
        return new PopularizeAdapter(R.layout.item_popular_campus_layout);
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        // The returned listener has an empty body, so tapping an item has no effect.
        return (adapter1, view, position) -> {

        };
    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // The check avoids a second registration of the same fragment if initData runs again,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getArguments().getString("type");
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<PopularizeItemInfoBean>>> getObservable() {
        // params is cleared first so that keys from an earlier request do not carry over.
        params.clear();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("type", type);
        return NetworkManager.getRetrofit().create(WorkService.class)
                .getShareUserOrgsInfo(params)
                .compose(RxHelper.applySchedulers());
    }
}
