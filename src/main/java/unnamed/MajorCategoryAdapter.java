/*
 * Shows each major category as a row with its name and a count label built by appending "个专业" to
 * the quantity.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorCategoriesBean;

import java.util.List;

public class MajorCategoryAdapter extends BaseQuickAdapter<MajorCategoriesBean, BaseViewHolder> {

    /**
     * Context stored from the constructor; convert does not use it.
     */
    public Context mContext;
    public MajorCategoryAdapter(Context context, @Nullable List<MajorCategoriesBean> data) {
        super(R.layout.item_sub_all_major_layout, data);
        this.mContext=context;
    }

    @Override
    public void convert(BaseViewHolder helper, MajorCategoriesBean item) {
        // A quantity of 12 renders as "12个专业".
        helper.setText(R.id.tv_major_name,item.getCategoryName())
                .setText(R.id.tv_major_count,item.getQuantity()+"个专业");
    }
}
