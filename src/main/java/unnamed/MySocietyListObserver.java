/*
 * Receives the society list for MySocietyListPresenter. A successful response goes unchanged,
 * possibly null, to the activity's showList. A failure shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyListActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MySocietyListObserver extends BaseObserver<CommonDataListBean<SocietyItemInfoBean>> {
    public final MySocietyListPresenter presenter;

    /**
     * Both strings are checked first, so a null code or message throws before any toast appears.
     */
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "cdoe");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtils.showToast(errMsg);
    }

    /**
     * The presenter's view is cast and called with no null check, so it has to still be attached
     * when the response arrives, or the call throws NullPointerException.
     */
    public void onSuccess(@Nullable CommonDataListBean<SocietyItemInfoBean> response) {
        ((MySocietyListActivity) this.presenter.mIView).showList(response);
    }

    public MySocietyListObserver(MySocietyListPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
