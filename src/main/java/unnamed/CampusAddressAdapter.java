package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CampusAddressBean;

/**
 * Campuses of one school, with their addresses, in the campus address picker.
 */
public class CampusAddressAdapter extends BaseQuickAdapter<CampusAddressBean, BaseViewHolder> {

    public CampusAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CampusAddressBean item) {
        helper.setText(R.id.tv_campus_name, item.getCampusName());
    }
}
