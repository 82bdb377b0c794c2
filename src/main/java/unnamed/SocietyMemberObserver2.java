/*
 * Loads pages of society members into the activity's list. The first page replaces the adapter's
 * data and later pages are appended. Refresh and load-more are finished on both success and
 * failure.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.SocietyMemberOld;
import com.quasanix.work.manager.activity.member.SocietyMemberActivity;

public class SocietyMemberObserver2 extends BaseObserver<CommonDataListBean<SocietyMemberOld>> {

	public final SocietyMemberActivity activity;

	public SocietyMemberObserver2(SocietyMemberActivity activity, RxManager rxManage) {
		super(rxManage);
		this.activity = activity;
	}

	@Override
	public void onFailure(String resultCode, String msg) {
		activity.refreshLayout.finishRefresh();
		activity.refreshLayout.finishLoadMore();
	}

	@Override
	public void onSuccess(CommonDataListBean<SocietyMemberOld> comBeanDataList) {
		if (SocietyMemberActivity.pageNoOf(activity) == 1) {
			SocietyMemberActivity.adapterOf(activity).setNewData(comBeanDataList.getItems());
		} else {
			SocietyMemberActivity.adapterOf(activity).addData(comBeanDataList.getItems());
		}
		// The empty view appears only when page 1 is empty or null. A non-empty page hides it, and
		// an empty later page leaves it as it was.
		if (comBeanDataList.getItems() == null || comBeanDataList.getItems().size() == 0) {
			if (SocietyMemberActivity.pageNoOf(activity) == 1) {
				activity.dynamicEmptyView.setVisibility(View.VISIBLE);
			}
		} else {
			activity.dynamicEmptyView.setVisibility(View.GONE);
		}
		activity.refreshLayout.finishRefresh();
		activity.refreshLayout.finishLoadMore();
	}
}
