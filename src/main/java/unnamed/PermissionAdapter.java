/*
 * Binds each society permission entry to a row that shows its resource name and an open or closed
 * toggle image chosen by isHaveResource.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.SocietyPermissionBean;

public class PermissionAdapter extends BaseQuickAdapter<SocietyPermissionBean, BaseViewHolder> {
  public PermissionAdapter(int layoutResId) {
    super(layoutResId);
  }
  @Override
  public void convert(BaseViewHolder helper, SocietyPermissionBean item) {
    helper.setText(R.id.name,item.getResourceName());
    ((ImageView)helper.getView(R.id.iv_toggle)).setImageResource(item.isHaveResource()? R.drawable.but_open:R.drawable.but_close);
    // Registering the toggle as a child click makes taps on it reach the adapter's item-child
    // click listener with the row position, separate from a tap on the whole row.
    helper.addOnClickListener(R.id.iv_toggle);
  }

}
