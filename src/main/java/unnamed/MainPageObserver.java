/*
 * Delivers the main page info fetched for MinePresenter2 to its view, or shows the failure message
 * as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.MainPageInfoBean;

import org.jetbrains.annotations.Nullable;

public final class MainPageObserver extends BaseObserver<MainPageInfoBean> {
    public final MinePresenter2 presenter;

    public MainPageObserver(MinePresenter2 presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(@org.jetbrains.annotations.Nullable MainPageInfoBean mainPageInfoBean) {
        // The result is dropped when the view is gone and also when the body is null, so
        // showMainPageInfo never receives null.
        if(presenter.mIView==null){
            return;
        }
        if (mainPageInfoBean == null) {
            return;
        }
        ((MainPageInfoView) presenter.mIView).showMainPageInfo(mainPageInfoBean);
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String msg) {
        ToastUtils.showToast(msg);
    }
}
