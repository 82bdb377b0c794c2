/*
 * Flattens a department detail response into one member list for the delete-members screen. On
 * success it appends each department's members in response order and hands the result to the
 * presenter's view, and failures are ignored.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.DepartmentDetailBean;
import com.quasanix.work.bean.SocietyMember;
import com.quasanix.work.manager.activity.architecture.DeleteMembersActivity;

import java.util.ArrayList;
import java.util.List;

public class DepartmentMembersObserver extends BaseObserver<DepartmentDetailBean> {

    public final DeleteMembersPresenter presenter;

    public DepartmentMembersObserver(DeleteMembersPresenter host, RxManager rxManager) {
        super(rxManager);
        presenter = host;
    }

    @Override
    public void onSuccess(DepartmentDetailBean bean) {
        List<SocietyMember> members = new ArrayList<>();
        List<DepartmentDetailBean.DepartmentDutyBean> departs = bean.getDeparts();
        // A null or empty department list skips the loop, so the view still receives an update,
        // with an empty member list.
        if (departs != null && !departs.isEmpty()) {
            for (DepartmentDetailBean.DepartmentDutyBean depart : departs) {
                members.addAll(depart.getMembers());
            }
        }
        ((DeleteMembersActivity)presenter.mIView).updateMembers(members);
    }

    @Override
    public void onFailure(String code, String errorMessage) {

    }
}
