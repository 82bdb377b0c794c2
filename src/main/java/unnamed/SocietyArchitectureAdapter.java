/*
 * Binds a list of ArchitectureBean items through BaseQuickAdapter, which inflates the layout given
 * to the constructor for each row and calls convert to fill it.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.ArchitectureBean;

public class SocietyArchitectureAdapter extends BaseQuickAdapter<ArchitectureBean, BaseViewHolder>
{

    /**
     * Single-layout adapter. Each row shows only the department name in R.id.name.
     */
    public SocietyArchitectureAdapter(int layoutResId)
    {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder helper, ArchitectureBean item)
    {
        helper.setText(R.id.name, item.getDepartmentName());

    }
}
