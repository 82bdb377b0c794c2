/*
 * Binds each AlertMajorsBean to one row of layout_item_colleges_alert by copying its lowest rank,
 * lowest score, quantity and years into four text views.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.AlertMajorsBean;

import org.jetbrains.annotations.NotNull;

public final class AlertMajorsAdapter extends BaseQuickAdapter<AlertMajorsBean, BaseViewHolder> {

    @NotNull
  public Context context;

  /**
   * The row layout is fixed here, so every item is bound into the same four view ids.
   */
  public AlertMajorsAdapter(@NotNull Context context) {
    super(R.layout.layout_item_colleges_alert);
    this.context = context;
  }

  @Override
  public void convert(@NotNull BaseViewHolder helper, @NotNull AlertMajorsBean item) {
    helper.setText(R.id.tvOrder, item.getLowestRank());
    helper.setText(R.id.tvScore, item.getLowestScore());
    helper.setText(R.id.tvPlane, item.getQuantity());
    helper.setText(R.id.tvYear, item.getYears());
  }
}
