/*
 * Fills the department detail screen from the server. It sets the title, flattens every duty
 * group's members into the activity's member list and gives that list to the member adapter.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.DepartmentDetailBean;
import com.quasanix.work.bean.SocietyMember;
import com.quasanix.work.manager.activity.architecture.DepartmentDetailActivity;

import java.util.List;

public class DepartmentDetailObserver extends BaseObserver<DepartmentDetailBean> {
        public final DepartmentDetailActivity activity;

        public DepartmentDetailObserver(DepartmentDetailActivity activity, RxManager manager) {
            super(manager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(DepartmentDetailBean detail) {

        // The list is cleared first, so a reload replaces the old members instead of adding to
        // them.
        DepartmentDetailActivity.getMembers(activity).clear();

        activity.title.setText(detail.getDepartmentName());

        List<DepartmentDetailBean.DepartmentDutyBean> departs = detail.getDeparts();

        if (departs != null && !departs.isEmpty()) {
            for (DepartmentDetailBean.DepartmentDutyBean data : departs) {
                List<SocietyMember> members = data.getMembers();

                // Each group's position is given to all of its members. An empty name becomes
                // "社员", and an id of 0 becomes 10000 (for example 0 → 10000, 7 → 7).
                String positionName = TextUtils.isEmpty(data.getPositionName()) ? "社员" : data.getPositionName();
                long positionId = 0L == data.getPositionId() ? 10000L : data.getPositionId();

                for (SocietyMember m : members) {
                    m.setPositionName(positionName);
                    m.setPositionId(positionId);
                }

                DepartmentDetailActivity.getMembers(activity).addAll(members);
            }
        }
        // Runs even when there are no duty groups, so the adapter then shows the emptied list.
        DepartmentDetailActivity.getMemberAdapter(activity).setNewData(DepartmentDetailActivity.getMembers(activity));

    }

    @Override
    public void onFailure(String code, String msg) {

    }

}
