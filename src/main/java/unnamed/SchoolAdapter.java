/*
 * Binds each SchoolBean to an item_school row, setting the row text to the school name and its
 * colour by the item's check flag.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.md51schoollife.R;

/**
 * Schools found by keyword; the picked one is shown in the theme colour.
 */
public class SchoolAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {

    public SchoolAdapter() {
        super(R.layout.item_school);
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolBean item) {
        helper.setText(R.id.content, item.getName());
        // Checked items use theme_color and others color_333333. The colour is picked on every
        // bind, so a changed flag shows once that row is bound again.
        helper.setTextColor(R.id.content, mContext.getResources().getColor(item.isCheck() ? R.color.theme_color : R.color.color_333333));
    }
}
