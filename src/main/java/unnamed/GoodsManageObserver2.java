/*
 * Receives the result of a goods-list request made through StoreGoodsPresenter2. On success it
 * hands the list to the goods manager screen. On failure it lets BaseObserver handle the error,
 * shows the server message as a toast, and tells the view loading has finished.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.GoodsManageBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import org.jetbrains.annotations.Nullable;

public final class GoodsManageObserver2 extends BaseObserver<CommonDataListBean<GoodsManageBean>> {
    @Override
    public void onSuccess(@Nullable CommonDataListBean<GoodsManageBean> bean) {
        // A null body is dropped, so the view gets neither the list nor onLoadFinished. A non-null
        // body is passed on by casting the presenter's view to GoodsManagerActivity.
        if (bean == null) {
            return;
        }

        ((GoodsManagerActivity)this.presenter.mIView).showGoodsList(bean);

    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String message) {
        super.onFailure(code, message);
        ToastUtils.showToast(message);
        this.presenter.mIView.onLoadFinished();
    }

    public GoodsManageObserver2(StoreGoodsPresenter2 presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    public final StoreGoodsPresenter2 presenter;
}
