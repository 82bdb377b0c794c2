/*
 * Lists entries of one type in a paged staggered list and opens the matching main page when an
 * item is tapped. newInstance puts the type in the arguments. initData registers with EventBus and
 * reads the type back. getObservable builds each page request from the current page, a page size
 * of 12 and that type. Child clicks and long clicks get no listener.
 */
package unnamed;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseRecyclerFragmentByStagger;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.PopularizeItemInfoBean;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class PopularizeListFragment extends BaseRecyclerFragmentByStagger<PopularizeItemInfoBean> {

    public String type;

    public static PopularizeListFragment newInstance(String type){
        PopularizeListFragment popularizeListFragment = new PopularizeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        popularizeListFragment.setArguments(bundle);
        return popularizeListFragment;
    }

    @Override
    public BaseQuickAdapter<PopularizeItemInfoBean, BaseViewHolder> getAdapter() {
        return new PopularizeAdapter(R.layout.item_society_popularize_layout);
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<PopularizeItemInfoBean>>> getObservable() {
        // Clearing params first leaves only these three keys in each request.
        params.clear();
        params.put("page", page);
        params.put("pageSize", 12);
        params.put("type",type);
        return NetworkManager.getRetrofit().create(WorkService.class)
                .getShareUserOrgsInfo(params)
                .compose(RxHelper.applySchedulers());
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        // Looks up the tapped item by its position in the adapter data and passes its id as orgId
        // to the route.
        return (adapter, view, position) -> {
            PopularizeItemInfoBean infoBean = (PopularizeItemInfoBean) adapter.getData().get(position);
            ARouter.getInstance().build("/app/societyMainPage")
                    .withString("orgId",infoBean.getId())
                    .navigation();
        };
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Registration is checked first because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // type is set here from the arguments filled by newInstance, after the base initData has
        // run.
        type = getArguments().getString("type");
    }
}
