/*
 * Handles the department member-resource response. When the bean's isAttackGoal() is true, it sets
 * the activity's right icon to nav_more, with a click handler that calls
 * DepartmentDetailActivity.onMoreClick with the clicked view.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.R;
import com.quasanix.work.bean.OrgMemberResourceBean;
import com.quasanix.work.manager.activity.architecture.DepartmentDetailActivity;

public class OrgMemberObserver2 extends BaseObserver<OrgMemberResourceBean> {
    public final DepartmentDetailActivity activity;

    public OrgMemberObserver2(DepartmentDetailActivity departmentDetailActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = departmentDetailActivity;
    }

    @Override
    public void onSuccess(OrgMemberResourceBean orgMemberResourceBean) {
        if (orgMemberResourceBean.isAttackGoal()) {
            this.activity.setRightIcon(R.drawable.nav_more, view -> {
                DepartmentDetailActivity.onMoreClick(this.activity, view);
            });
        }
    }

    @Override
    public void onFailure(String code, String errMsg) {
    }
}
