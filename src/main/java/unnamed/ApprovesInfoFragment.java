/*
 * Shows a paged list of approval applications for one organisation and status, built on
 * BaseRecyclerFragment, which asks getObservable for the request. newInstance stores orgId and
 * statusType in the arguments bundle, and initData copies them into fields. Every request then
 * sends them with the current page and a fixed page size. onResume resets to page 1 and reloads,
 * so the list is fetched again each time the fragment resumes.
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
import com.quasanix.work.api.WorkService;

import io.reactivex.Observable;

public class ApprovesInfoFragment extends BaseRecyclerFragment<ApprovesInfoBean> {
   public String orgId;
   public String statusType;
   public boolean isLoading = false;

   public static String getOrgId(ApprovesInfoFragment fragment) {
      return fragment.orgId;
   }

   public static boolean isLoading(ApprovesInfoFragment fragment) {
      return fragment.isLoading;
   }

   public static String getStatusType(ApprovesInfoFragment fragment) {
      return fragment.statusType;
   }

   @Override
   public BaseQuickAdapter<ApprovesInfoBean, BaseViewHolder> getAdapter() {
      return new ApprovalListAdapter(null);
   }

   @Override
   public Observable<BaseResponse<CommonDataListBean<ApprovesInfoBean>>> getObservable() {
      // Clearing params first keeps keys from an earlier request out of this one; page is whatever
      // the base class holds, and pageSize is always 10.
      this.params.clear();
      this.params.put("orgId", this.orgId);
      this.params.put("statusType", this.statusType);
      this.params.put("page", Integer.valueOf(this.page));
      this.params.put("pageSize", Integer.valueOf(10));
      return NetworkManager.getRetrofit().create(WorkService.class).listOrgMemberApproveApply(this.params).compose(RxHelper.applySchedulers());
   }

   @Override
   public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
      return new ApprovesInfoItemClickListener(this);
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
   public void initData() {
      super.initData();
      // getArguments() is non-null only when the fragment was given a bundle, as newInstance does.
      this.orgId = this.getArguments().getString("orgId");
      this.statusType = this.getArguments().getString("statusType");
   }

   @Override
   public void onResume() {
      super.onResume();
      // Resetting page before updateDataList makes the reload request page 1.
      this.page = 1;
      this.updateDataList();
   }

   public static ApprovesInfoFragment newInstance(String orgId, String statusType) {
      ApprovesInfoFragment fragment = new ApprovesInfoFragment();
      Bundle bundle = new Bundle();
      bundle.putString("orgId", orgId);
      bundle.putString("statusType", statusType);
      fragment.setArguments(bundle);
      return fragment;
   }
}
