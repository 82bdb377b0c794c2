/*
 * Binds department entries to list rows, showing each department's name and a checked or unchecked
 * hook image chosen by the item's checked flag; whoever creates the adapter supplies the row
 * layout id.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.ArchitectureBean;

public class ArchitectureAdapter extends BaseQuickAdapter<ArchitectureBean, BaseViewHolder> {
    public ArchitectureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ArchitectureBean item) {
        helper.setText(R.id.name, item.getDepartmentName());
        helper.setImageResource(R.id.hook, item.isChecked() ?
                R.drawable.but_check_s : R.drawable.but_check_n);
    }
}
