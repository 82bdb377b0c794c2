/*
 * Butter Knife debounced click listener that forwards each accepted click, with its view, to
 * CommodityDetailActivity.onViewClicked. The debounce flag in the base class is shared by all such
 * listeners. A tap here can therefore be dropped right after a tap on another debounced view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

public class CommodityDetailBuyClickListener extends DebouncingOnClickListener {
  public final CommodityDetailActivity activity;
  /**
   * Stored at construction; this class reads only activity.
   */
  public final CommodityDetailActivity_ViewBinding binding;


  public CommodityDetailBuyClickListener(CommodityDetailActivity_ViewBinding binding, CommodityDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener ignores clicks that follow each other too closely, so rapid taps
   * reach onViewClicked only once.
   */
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
