/*
 * Handles the reply to an org-member resource request. On success and on failure it first hides
 * the presenter view's progress dialog. On success it passes the attack-goal flag and the stored
 * position to handleMenuClick; on failure it shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.OrgMemberResourceBean;

public class AttackGoalObserver extends BaseObserver<OrgMemberResourceBean> {

    public final BooleanResultOwner presenter;
    /**
     * Given at construction and handed back unchanged with the result, so the view knows which
     * item the reply is for.
     */
    public final int position;

    public AttackGoalObserver(BooleanResultOwner presenter, RxManager manager, int position) {
        super(manager);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(OrgMemberResourceBean models) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.handleMenuClick(models.isAttackGoal(), position);
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
