/*
 * Shows each campus in the list by writing its campus name into the row's text view; rows use the
 * layout resource passed to the constructor.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolCampusBean;

/**
 * Campuses of one school in the campus picker.
 */
public class SchoolCampusAdapter extends BaseQuickAdapter<SchoolCampusBean, BaseViewHolder> {

    public SchoolCampusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolCampusBean item) {
        helper.setText(R.id.tv_campus_name, item.getCampusName());
    }
}
