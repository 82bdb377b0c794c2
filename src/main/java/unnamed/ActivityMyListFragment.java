/*
 * Shows a paged list of the user's own activities for one status string and opens an activity's
 * detail route on tap. newInstance stores the status in the fragment arguments. initData reads it
 * back into activityStatus, and getAdapter and getObservable both use that field, so initData must
 * run before the adapter or the request is built. Each page is requested with a fixed page size of
 * 10, and the request is composed with the shared scheduler transformer from RxHelper.
 */
package unnamed;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.ActivityInfoBean;
import com.quasanix.md51schoollife.http.ApiService;

import io.reactivex.Observable;

public class ActivityMyListFragment extends BaseRecyclerFragment<ActivityInfoBean> {
    public String activityStatus;

    /**
     * Only the status goes into the arguments, under the same key that initData reads back.
     */
    public static ActivityMyListFragment newInstance(String volume) {
        ActivityMyListFragment f = new ActivityMyListFragment();
        Bundle args = new Bundle();
        args.putString("myActivityStatus", volume);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initData() {
        super.initData();
        this.activityStatus = getArguments().getString("myActivityStatus");
    }

    @Override
    public BaseQuickAdapter<ActivityInfoBean, BaseViewHolder> getAdapter() {
        return new ActivityListAdapter(getActivity(), this.activityStatus, null);
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<ActivityInfoBean>>> getObservable() {
        // params is cleared first so values from an earlier page never linger; it is refilled with
        // the same page, size and status that are passed directly to activityMyList.
        this.params.clear();
        this.params.put("page", Integer.valueOf(this.page));
        this.params.put("pageSize", Integer.valueOf(10));
        this.params.put("myActivityStatus", this.activityStatus);
        return NetworkManager.getRetrofit().create(ApiService.class).activityMyList(this.page, 10, this.activityStatus).compose(RxHelper.applySchedulers());
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return (adapter, view, position) -> {
            // position indexes the adapter's current data, so the tapped bean's id goes out as
            // activityId, with isHome always set to true.
            ActivityInfoBean bean = (ActivityInfoBean) this.mAdapter.getData().get(position);
            ARouter.getInstance().build("/app/actDetail").withString("activityId", bean.getId()).withBoolean("isHome", true).navigation();
        };
    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return null;
    }

    @Override
    public boolean showDivider() {
        return false;
    }
}
