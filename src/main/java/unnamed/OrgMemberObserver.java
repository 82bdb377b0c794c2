/*
 * Checks an organization member's resource data and has the architecture view set up its right
 * menu when the returned bean's isAttackGoal flag is set.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.OrgMemberResourceBean;

public class OrgMemberObserver extends BaseObserver<OrgMemberResourceBean> {
    public final ArchitecturePresenter presenter;

    public OrgMemberObserver(ArchitecturePresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    /**
     * The bean is read without a null check, so it must not be null. When the flag is false, the
     * menu is left as it was.
     */
    @Override
    public void onSuccess(OrgMemberResourceBean bean) {
        if (bean.isAttackGoal()) {
            presenter.mIView.setupRightMenu();
        }
    }

    @Override
    public void onFailure(String code, String reason) {

    }
}
