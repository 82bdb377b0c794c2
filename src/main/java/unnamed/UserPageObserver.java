/*
 * Handles the share data response for the user main page presenter. On success it checks that the
 * bean is not null and passes it to the presenter's view. On failure it only shows the message as
 * a toast, with no view update.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SimpleTextDataBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserPageObserver extends BaseObserver<SimpleTextDataBean> {

    public final UserMainPagePresenter presenter;

    public UserPageObserver(UserMainPagePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(@NotNull SimpleTextDataBean bean) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        UserMainPageActivity iView = presenter.mIView;
        // mIView is null when no view is attached; in that case the result is dropped without
        // error.
        if (iView == null) {
            return;
        }
        iView.setShareBean(bean);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }
}
