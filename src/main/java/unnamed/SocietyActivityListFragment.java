/*
 * Shows a paged list of one society's activities, filtered by status. The factory stores the
 * organization id, status and a priority flag in the arguments; initData reads them into fields
 * and subscribes to EventBus; getObservable turns them and the current page into request
 * parameters. An UpdateActivityDataEvent restarts loading from the first page.
 */
package unnamed;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.ActivityBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.event.UpdateActivityDataEvent;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SocietyActivityListFragment extends BaseRecyclerFragment<ActivityBean> {

  public String status;
  public String orgId;
  public boolean hasPriority;

  /**
   * Values travel in the arguments bundle, so they survive the fragment being recreated by the
   * system.
   */
  public static SocietyActivityListFragment newInstance(String orgId, String status,
      boolean hasPriority) {
    SocietyActivityListFragment fragment = new SocietyActivityListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("status", status);
    bundle.putString("orgId", orgId);
    bundle.putBoolean("hasPriority", hasPriority);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public BaseQuickAdapter<ActivityBean, BaseViewHolder> getAdapter() {
    return new ActivityCardAdapter(R.layout.item_society_activity);
  }

  @Override
  public Observable<BaseResponse<CommonDataListBean<ActivityBean>>> getObservable() {
    // The shared parameter map is cleared on every request so that keys from an earlier call do
    // not leak into this one.
    params.clear();
    params.put("page", page);
    // Each request asks for ten items; the page number comes from the base class's paging state.
    params.put("pageSize", 10);
    params.put("orgId", orgId);
    params.put("activityStatus", status);
    params.put("hasPriority", hasPriority);
    return NetworkManager.getRetrofit().create(WorkService.class)
        .getSocietyActivityList(params)
        .compose(RxHelper.applySchedulers());
  }

  @Override
  public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
    // Returning null leaves child-view clicks unhandled.
    return null;
  }

  @Override
  public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
    // Returning null leaves long presses unhandled.
    return null;
  }

  @Override
  public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
    return (adapter, view, position) -> {
      // Pending or rejected activities open the approval page, all others the activity detail
      if (status.equals("EXAM") || status.equals("REFUSE")) {
        // The approval route receives the item's approve number, the activity id as the approved
        // object, the organization id and the fixed type code "ACTIVE".
        ARouter.getInstance().build("/work/IApprovedAct")
            .withString("approveNo",mAdapter.getData().get(position).getApproveNo())
            .withString("approveObjId", mAdapter.getData().get(position).getActivityId())
            .withString("orgId", orgId)
            .withString("approveTypeCode", "ACTIVE")
            .navigation();
      } else {
        ActivityBean activityBean = mAdapter.getData().get(position);
        ARouter.getInstance().build("/app/actDetail")
            .withString("activityId",activityBean.getActivityId())
            .navigation();
      }


    };
  }

  @Override
  public void initData() {
    super.initData();
    // The check prevents a second registration when initData runs again on the same instance.
    if (!EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().register(this);
    }
    // The fields stay null or false until this point, so requests built before initData would send
    // empty filters.
    orgId = getArguments().getString("orgId");
    status = getArguments().getString("status");
    hasPriority = getArguments().getBoolean("hasPriority", false);
  }

  @Subscribe
  public void updateActivityData(UpdateActivityDataEvent event){
    // Resetting to page 1 before reloading replaces the list from the start instead of appending
    // to the current page.
    page = 1;
    updateDataList();
  }

}
