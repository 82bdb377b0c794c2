/*
 * Handles the result of checking an organisation member's resources: on success it passes the
 * bean's isAttackGoal flag, together with the list position captured at construction, to the
 * presenter's view navigateToFunction; on failure it shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.OrgMemberResourceBean;

public class OrgMemberResourceObserver extends BaseObserver<OrgMemberResourceBean> {
    public final CheckOrgMemberPresenter presenter;
    /**
     * Stored at construction so the result can be matched to the list entry that started the
     * request.
     */
    public final int position;

    public OrgMemberResourceObserver(CheckOrgMemberPresenter presenter, RxManager rxManager, int position) {
        super(rxManager);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(OrgMemberResourceBean tOrgMemberResourceBean) {
        presenter.mIView.navigateToFunction(tOrgMemberResourceBean.isAttackGoal(), position);
    }

    @Override
    public void onFailure(String failCode, String failMessage) {
        ToastUtils.showToast(failMessage);
    }
}
