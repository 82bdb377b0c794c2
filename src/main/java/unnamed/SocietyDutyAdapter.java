/*
 * Binds society positions into rows showing the position name and a checked or unchecked hook
 * image from the bean's checked flag; the caller supplies the layout id.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.SocietyDutyBean;

public class SocietyDutyAdapter extends BaseQuickAdapter<SocietyDutyBean, BaseViewHolder> {
   public SocietyDutyAdapter(int layoutResId) {
      super(layoutResId);
   }

   @Override
   public void convert(BaseViewHolder holder, SocietyDutyBean bean) {
      holder.setText(R.id.name, bean.getPositionName());
      holder.setImageResource(R.id.hook, bean.isChecked() ? R.drawable.but_check_s : R.drawable.but_check_n);
   }
}
