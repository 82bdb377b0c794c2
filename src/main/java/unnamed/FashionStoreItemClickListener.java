/*
 * Registers as a BaseQuickAdapter item-click listener that holds a FashionStoreFragment; its
 * handler takes no action for any item position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.FashionStoreFragment;

public class FashionStoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final FashionStoreFragment fragment;

  public FashionStoreItemClickListener(FashionStoreFragment fashionStoreFragment) {
    fragment = fashionStoreFragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
  }
}
