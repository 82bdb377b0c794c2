/*
 * BaseQuickAdapter for SocietyDutyBean rows. The row layout comes from the constructor argument,
 * and convert fills each inflated row from its bean.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.SocietyDutyBean;

public class SocietyDutyListAdapter extends BaseQuickAdapter<SocietyDutyBean, BaseViewHolder> {

    public SocietyDutyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SocietyDutyBean item) {
        // Each row shows only the position name, in the R.id.name view.
        baseViewHolder.setText(R.id.name, item.getPositionName());
    }
}
