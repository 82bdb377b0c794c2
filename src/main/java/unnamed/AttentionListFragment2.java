/*
 * Shows a paged list of attention entries for one activity inside the shared recycler-fragment
 * base class. newInstance stores the activity id in the arguments, initData copies it into
 * activityId, and getObservable builds each page request from it, so the fragment should be
 * created through newInstance. No item click, child click or long click listeners are set.
 */
package unnamed;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.AttentionInfoBean;
import com.quasanix.md51schoollife.http.ApiService;

import io.reactivex.Observable;

public class AttentionListFragment2 extends BaseRecyclerFragment<AttentionInfoBean> {
    public String activityId;

    public static AttentionListFragment2 newInstance(String activityId) {
        AttentionListFragment2 attentionListFragment2 = new AttentionListFragment2();
        Bundle bundle = new Bundle();
        // Stored under "activityId", the same key initData reads back.
        bundle.putString("activityId", activityId);
        attentionListFragment2.setArguments(bundle);
        return attentionListFragment2;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data; its rows come from the pages that getObservable
        // requests.
        return new AttentionAdapter(null);
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<AttentionInfoBean>>> getObservable() {
        // params is reused for every request, so it is cleared first to drop keys left over from a
        // previous page.
        params.clear();
        params.put("attentionId", activityId);
        params.put("type", "activity");
        params.put("page", page);
        // Each request asks for 12 items of type "activity" for the current page value.
        params.put("pageSize", 12);
        return NetworkManager.getRetrofit().create(ApiService.class)
                .getAttentionList(params).compose(RxHelper.applySchedulers());
    }

    @Override
    public void initData() {
        super.initData();
        // Throws if the fragment has no arguments, because getArguments() returns null then.
        activityId= getArguments().getString("activityId");
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }
}
