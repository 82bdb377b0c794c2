/*
 * Binds each SchoolBean to a row showing its city, school name, name and an open-store label,
 * coloured with the theme colour when a store is open and grey otherwise.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.md51schoollife.R;

import java.util.List;

public class SchoolListAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {

    public SchoolListAdapter(int layoutResId, @Nullable List<SchoolBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolBean item) {
        helper.setText(R.id.tv_city, item.getCityName());
        helper.setText(R.id.tv_school_name, item.getSchoolName());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_status, item.isOpenStore() ? "已开店" : "未开店");
        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(item.isOpenStore() ? R.color.theme_color : R.color.color_999999));

        // Rows for schools without a store are disabled.
        helper.itemView.setEnabled(item.isOpenStore());
        // Each bind attaches a fresh listener holding this adapter and holder.
        helper.itemView.setOnClickListener(new SchoolItemClickListener(this, helper));
    }
}
