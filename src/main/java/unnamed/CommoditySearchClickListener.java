/*
 * Forwards a click to CommoditySearchActivity.cancelClick, using ButterKnife's
 * DebouncingOnClickListener so rapid repeat clicks are filtered.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommoditySearchActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommoditySearchActivity_ViewBinding;

public class CommoditySearchClickListener extends DebouncingOnClickListener {
  public final CommoditySearchActivity activity;
  public final CommoditySearchActivity_ViewBinding binding;

  public CommoditySearchClickListener(CommoditySearchActivity_ViewBinding binding, CommoditySearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is ignored, and only the activity's cancel action runs.
    activity.cancelClick();
  }
}
