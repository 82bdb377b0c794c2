/*
 * Delivers a page of store goods from a StoreGoodsPresenter request to the goods management view.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.GoodsManageBean;

import org.jetbrains.annotations.Nullable;

public final class GoodsManageObserver extends BaseObserver<CommonDataListBean<GoodsManageBean>> {

  public final StoreGoodsPresenter presenter;

  @Override
  public void onFailure(@Nullable String code, @Nullable String msg) {
    // The base handling runs first, then the toast, then the view is told to finish its refresh
    // and load-more state.
    super.onFailure(code, msg);
    ToastUtils.showToast(msg);
    presenter.mIView.finishRefreshAndLoad();
  }

 /**
  * Success assumes the presenter's view is a GoodsManageFragment2; any other view type makes the
  * cast throw ClassCastException.
  */
 @Override
  public void onSuccess(@Nullable CommonDataListBean<GoodsManageBean> data) {
    // A null body returns early and leaves the view untouched.
    if (data == null) {
      return;
    }
    ((GoodsManageFragment2) presenter.mIView).showGoodsList(data);
  }

  public GoodsManageObserver(StoreGoodsPresenter presenter, RxManager mRxManager) {
    super(mRxManager);
    this.presenter = presenter;
  }
}
