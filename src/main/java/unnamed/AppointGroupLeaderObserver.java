/*
 * Handles the reply to a group leader appointment for whichever of two presenters created it. Each
 * constructor sets one presenter and leaves the other null, and both callbacks pick the non-null
 * one. Success hides the progress dialog and reports the bean given at construction, ignoring the
 * response body. Failure hides the dialog and shows the server message as a toast.
 */
package unnamed;

import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Result of a campus group leader appointment sent from the leader search screen or the search result screen. Both outcomes
 * hide the progress dialog; success reports the chosen user, whose screen then closes.
 */
public final class AppointGroupLeaderObserver extends BaseObserver<Object> {
    public final SchoolLeaderPresenter searchPresenter;
    public final ChooseLeaderUserPresenter resultPresenter;
    public final ChooseLeaderUserBean bean;

    /**
     * Search-screen form: resultPresenter stays null.
     */
    public AppointGroupLeaderObserver(SchoolLeaderPresenter presenter, ChooseLeaderUserBean bean, RxManager rxManager) {
        super(rxManager);
        this.searchPresenter = presenter;
        this.resultPresenter = null;
        this.bean = bean;
    }

    /**
     * Result-screen form: searchPresenter stays null.
     */
    public AppointGroupLeaderObserver(ChooseLeaderUserPresenter presenter, ChooseLeaderUserBean bean, RxManager rxManager) {
        super(rxManager);
        this.searchPresenter = null;
        this.resultPresenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object t) {
        // Only searchPresenter is checked. When it is null, resultPresenter is assumed set, which
        // holds only if a non-null presenter was passed to the constructor.
        if (searchPresenter != null) {
            searchPresenter.mIView.hideProgressDialog();
            searchPresenter.mIView.onGroupLeaderAppointed(bean);
        } else {
            resultPresenter.mIView.hideProgressDialog();
            resultPresenter.mIView.onGroupLeaderAppointed(bean);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (searchPresenter != null) {
            searchPresenter.mIView.hideProgressDialog();
        } else {
            resultPresenter.mIView.hideProgressDialog();
        }
        ToastUtil.toastShortMessage(msg);
    }
}
