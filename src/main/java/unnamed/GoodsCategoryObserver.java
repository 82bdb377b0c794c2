/*
 * Receives the commodity category list for the goods manager screen. It passes the list to
 * setupFilterTags on the presenter's view, cast to GoodsManagerActivity.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.CommodityCategoryBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GoodsCategoryObserver extends BaseObserver<List<CommodityCategoryBean>> {
   public final StoreGoodsPresenter2 presenter;

   public GoodsCategoryObserver(StoreGoodsPresenter2 presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(@Nullable List<CommodityCategoryBean> categories) {
      // A null list is dropped without touching the view; failures are left to BaseObserver, since
      // onFailure is not overridden here.
      if (categories == null) {
         return;
      }

      ((GoodsManagerActivity)this.presenter.mIView).setupFilterTags(categories);
   }
}
