package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.OrderReasonBean;

import java.util.List;

/**
 * The cancel/refund reason list: one checkable row per reason. A tap goes to listener with the
 * row position, then the list is redrawn to show the new check marks.
 */
public class ClickableAdapter extends BaseQuickAdapter<OrderReasonBean, BaseViewHolder> {
    public final OnPositionClickListener listener;

    public interface OnPositionClickListener {
        void onClick(int position);
    }

    public ClickableAdapter(List<OrderReasonBean> data, OnPositionClickListener listener) {
        super(R.layout.partshop_item_cancel_reason, data);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderReasonBean item) {
        helper.setText(R.id.tv_reason_text, item.getText());
        helper.setImageResource(R.id.iv_reason_check, item.isCheck() ? R.drawable.ic_check : R.drawable.ic_uncheck);
        helper.itemView.setOnClickListener(new AdapterItemClickListener(this, helper));
    }
}
