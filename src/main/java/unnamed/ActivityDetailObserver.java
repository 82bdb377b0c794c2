/*
 * Handles the reply to an activity detail request for ActDetailPresenter. On success it clears the
 * presenter's detail flag, hides the progress dialog and passes the bean to the view. On failure
 * it shows the message as a toast and hides the dialog.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.ActivityDetailBean;

public class ActivityDetailObserver extends BaseObserver<ActivityDetailBean> {
    public final ActDetailPresenter presenter;


    public ActivityDetailObserver(ActDetailPresenter actDetailPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = actDetailPresenter;
    }

    @Override
    public void onSuccess(ActivityDetailBean data) {
        ActDetailPresenter.setDetailFlag(presenter, false);
        presenter.mIView.hideProgressDialog();
        presenter.mIView.setActivityData(data);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
        presenter.mIView.hideProgressDialog();
    }
}
