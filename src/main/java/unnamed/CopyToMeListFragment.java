/*
 * Shows the approvals copied to me for one organisation, ten per page. newInstance stores orgId in
 * the arguments. initData reads it back and registers for EventBus, and getObservable sends orgId
 * and the current page to the copy-to-me request. An update event reloads from page 1, and tapping
 * a row opens that approval through ApproveUtils.
 */
package unnamed;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.ApprovesInfoBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ApproveUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.event.UpdateApprovedCopyToMeListEvent;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 抄送我的
 */

public class CopyToMeListFragment extends BaseRecyclerFragment<ApprovesInfoBean> {
    /**
     * Passed to JumpApprove on every row tap and never changed here.
     */
    public String approveType = "1";
    public String orgId;
    public boolean loaded = false;

    @Subscribe
    public void updateApprovedCopyToMeList(UpdateApprovedCopyToMeListEvent event) {
        // Resetting page before reloading makes the refresh start from the first page instead of
        // the next one.
        page = 1;
        updateDataList();
    }


    /**
     * Create the fragment through this factory, because initData reads orgId from the arguments
     * bundle set here.
     */
    public static CopyToMeListFragment newInstance(String orgId) {
        CopyToMeListFragment copyToMeListFragment = new CopyToMeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        copyToMeListFragment.setArguments(bundle);
        return copyToMeListFragment;
    }

    @Override
    public BaseQuickAdapter<ApprovesInfoBean, BaseViewHolder> getAdapter() {
        return new ApprovalListAdapter(null);
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return (QuickAdapter, view, position) ->
                ApproveUtils.JumpApprove((ApprovesInfoBean) QuickAdapter.getData().get(position),
                        orgId, false, approveType);

    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // The check keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orgId = getArguments().getString("orgId");
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<ApprovesInfoBean>>> getObservable() {
        // Clearing first drops keys left from an earlier request, so each call sends exactly
        // orgId, page and pageSize.
        params.clear();
        params.put("orgId", orgId);
        params.put("page", page);
        params.put("pageSize", 10);
        return NetworkManager.getRetrofit().create(WorkService.class)
                .getCopyToMeList(params).compose(RxHelper.applySchedulers());
    }
}
