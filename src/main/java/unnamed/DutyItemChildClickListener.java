/*
 * Handles taps on a duty permission row's toggle icon. It records the tapped icon and permission
 * on the activity, then asks the presenter to update that permission for the activity's
 * organization and position.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.work.R;
import com.quasanix.work.bean.SocietyPermissionBean;
import com.quasanix.work.manager.activity.duty.DutyDetailActivity;

public class DutyItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final DutyDetailActivity activity;

    public DutyItemChildClickListener(DutyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only taps on the iv_toggle child act; any other child view is ignored. The tapped ImageView
     * and the permission at that position are stored on the activity before the request is sent.
     * The resource code is then read back from the stored permission, so these steps must keep
     * their order.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_toggle) {
            DutyDetailActivity.setImageView(activity, (ImageView) view);
            DutyDetailActivity.setSelectedPermission(activity, (SocietyPermissionBean) DutyDetailActivity.getResourceAdapter(activity).getData().get(position));
            DutyDetailPresenter presenter = (DutyDetailPresenter) DutyDetailActivity.getBasePresenter(activity);
            DutyDetailActivity dutyActivity = activity;
            presenter.updatePermission(dutyActivity.orgId, dutyActivity.positionId, DutyDetailActivity.getSelectedPermission(dutyActivity).getResourceCode());
        }
    }
}
