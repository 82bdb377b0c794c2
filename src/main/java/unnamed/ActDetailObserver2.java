/*
 * Handles the reply to a comment request made from the activity detail screen. On success it tells
 * the attached activity to refresh after the comment. On failure it shows the server message as a
 * toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

public class ActDetailObserver2 extends BaseObserver {

    public final ActDetailPresenter presenter;

    public ActDetailObserver2(ActDetailPresenter presenter, RxManager mRxManager) {
        super(mRxManager);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // If no view is attached (mIView is null) when the reply arrives, the result is dropped
        // rather than cast.
        if (presenter.mIView == null) {
            return;
        }

        ((ActDetailActivity) presenter.mIView).afterHandleComment();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);

    }
}
