/*
 * Observer that hands a loaded list of major lines to the presenter's view. A null result is
 * ignored, and failures are left to BaseObserver.
 */
package unnamed;

import com.quasanix.aspiration.bean.MajorLineBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class MajorLineObserver extends BaseObserver<CommonDataListBean<MajorLineBean>> {
    public final ParamsPresenter presenter;

    public MajorLineObserver(ParamsPresenter paramsPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = paramsPresenter;
    }

    @Override
    public void onSuccess(@Nullable CommonDataListBean<MajorLineBean> d) {
        if (d != null) {
            // The presenter's view must be a MajorLineFragment; any other type throws a
            // ClassCastException here.
            MajorLineFragment mMajorLineFragment = (MajorLineFragment) this.presenter.mIView;
            mMajorLineFragment.showMajorLines(d);
        }
    }
}
