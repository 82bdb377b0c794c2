/*
 * Binds each reimbursement option to a row of item_reimburse_detail_layout in a BaseQuickAdapter
 * list. Each row shows the amount as a two-colour line, followed by the charge details and the
 * reimbursement type as plain text.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.SpanUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.ReimbursementOptionBean;

import java.util.List;

public class ReimbursementDetailAdapter extends BaseQuickAdapter<ReimbursementOptionBean, BaseViewHolder> {
    public ReimbursementDetailAdapter(@Nullable List<ReimbursementOptionBean> data) {
        super(R.layout.item_reimburse_detail_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReimbursementOptionBean item) {
        // In the builder chain the label 报销金额 (reimbursement amount) is followed by colour
        // #999999, and the amount, run through subZeroAndDot and suffixed with 元 (yuan), by
        // #333333.
        helper.setText(R.id.tvDetail, new SpanUtils()
                .append("报销金额: ").setForegroundColor(Color.parseColor("#999999"))
                .append(BaseCompatActivity.subZeroAndDot(item.getReimbursementMoney()) + "元").setForegroundColor(Color.parseColor("#333333"))
                .create()
        );
        helper.setText(R.id.tvMoneyDetail, item.getChargeDetails());
        helper.setText(R.id.tvReimbursementType, item.getReimbursementType());
    }
}
