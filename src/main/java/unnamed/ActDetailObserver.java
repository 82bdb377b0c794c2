/*
 * Handles the reply to an activity-detail request made by ActDetailPresenter. A failure shows the
 * server message as a toast. A success calls afterFollow on the presenter's view, but only while
 * that view is set.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

/**
 * 活动详情请求回调
 */
public class ActDetailObserver extends BaseObserver {

    public final ActDetailPresenter presenter;

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object data) {
        // A null view means nothing is left to update, so success is dropped. The cast below
        // throws ClassCastException if the view is not an ActDetailActivity.
        if (this.presenter.mIView == null) {
            return;
        }

        Object mIView = this.presenter.mIView;
        ((ActDetailActivity) mIView).afterFollow();
    }

    public ActDetailObserver(ActDetailPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
