/*
 * Item click listener for the approvals list. It opens the tapped entry through
 * ApproveUtils.JumpApprove, together with the owning fragment's orgId, loading flag and status
 * type.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.bean.ApprovesInfoBean;
import com.quasanix.common.utils.ApproveUtils;

public class ApprovesInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final ApprovesInfoFragment owner;

  public ApprovesInfoItemClickListener(ApprovesInfoFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The row is read from the adapter's current data at the clicked position and cast to
    // ApprovesInfoBean, so every item in this adapter must be of that type.
    ApproveUtils.JumpApprove(
      (ApprovesInfoBean) adapter.getData().get(position),
        ApprovesInfoFragment.getOrgId(owner),
        ApprovesInfoFragment.isLoading(owner),
        ApprovesInfoFragment.getStatusType(owner));
  }
}
