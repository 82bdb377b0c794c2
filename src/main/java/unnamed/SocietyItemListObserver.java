/*
 * Passes a loaded page of society items from the request to the campus-organization presenter's
 * view, and shows the error message as a toast on failure.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocietyItemListObserver extends BaseObserver<CommonDataListBean<SocietyItemInfoBean>> {

    public final OrgOfCampusPresenter presenter;

    public SocietyItemListObserver(OrgOfCampusPresenter host, RxManager rxManager) {
        super(rxManager);
        presenter = host;
    }

    /**
     * The presenter's view must be a SocietyWholeFragment, because it is cast to one. The bean
     * list, which may be null, is passed on as is.
     */
    @Override
    public void onSuccess(@Nullable CommonDataListBean<SocietyItemInfoBean> beanList) {
        ((SocietyWholeFragment)(presenter.mIView)).onDataLoaded(beanList);
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "cdoe");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtils.showToast(errMsg);
    }
}
