/*
 * Passes a loaded PopularizeAchieveBean to the presenter's view, and shows the message as a toast
 * on failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.PopularizeAchieveBean;

import org.jetbrains.annotations.Nullable;

public final class PopularizeAchieveObserver extends BaseObserver<PopularizeAchieveBean> {

    public final PopularizeAchievePresenter host;

    public PopularizeAchieveObserver(PopularizeAchievePresenter achievePresenter, RxManager rxManager) {
        super(rxManager);
        host = achievePresenter;
    }

    @Override
    public void onSuccess(@Nullable PopularizeAchieveBean bean) {
        // A null bean is dropped; mIView is used without a null check, so the view must still be
        // set when a non-null result arrives.
        if (bean == null) {
            return;
        }
        host.mIView.onAchieveLoaded(bean);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }
}
