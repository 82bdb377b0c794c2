/*
 * Binds the pre-sale payment phases of an order into a list, one row per record: the phase's begin
 * and end times, a status label and the price after a yuan sign. The status string chooses the
 * label text and colors. convert stores the row's state and price views in fields just before it
 * calls applyState, so applyState acts only on the row currently being bound.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.OrderListBean;

/**
 * 预售订单付款记录
 */
public class PreSellPayAdapter extends BaseQuickAdapter<OrderListBean.RecordsBean.PreSellPayRecordBean,BaseViewHolder> {
    /**
     * Holds the label chosen most recently by convert. It is shared across rows, and applyState
     * reads it to set the label text.
     */
    public String payStateText = "";
    public Context mContext;
    public TextView stateView;
    public TextView priceView;

    public PreSellPayAdapter(Context context) {
        super(R.layout.item_goods_order_pre_sell_pay);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListBean.RecordsBean.PreSellPayRecordBean item) {
        helper.setText(R.id.tvPhaseTime,item.getBeginTime()+"-"+item.getEndTime());
        stateView = helper.getView(R.id.tvPayState);
        priceView = helper.getView(R.id.tvPayPrice);

        String payStatus = item.getPayStatus();
        // A null, empty or unrecognised status skips all styling, so the state view keeps whatever
        // text and colors it had before.
        if (!TextUtils.isEmpty(payStatus)) {
            switch (payStatus){
                case "OVERDUE":
                    //逾期
                    payStateText = "逾期";
                    applyState(payStateText, com.lzy.imagepicker.R.color.color_333333);
                    priceView.setTextColor(mContext.getResources().getColor(com.quasanix.chat.R.color.color_666666));
                    break;
                case "PAID":
                    //已支付
                    payStateText = "已付款";
                    applyState(payStateText, com.lzy.imagepicker.R.color.color_333333);
                    priceView.setTextColor(mContext.getResources().getColor(com.quasanix.chat.R.color.color_666666));
                    break;
                case "UNPAY":
                    //待支付
                    payStateText = "待支付";
                    // Only the unpaid state uses the red color, for both the label and the price;
                    // the overdue and paid states use grey shades.
                    applyState(payStateText, com.quasanix.chat.R.color.color_da0101);
                    priceView.setTextColor(mContext.getResources().getColor(com.quasanix.chat.R.color.color_da0101));
                    break;
            }
        }

        // The price is added after the yuan sign as it is, with no formatting.
        helper.setText(R.id.tvPayPrice,"¥"+item.getPrice());

    }

    /**
     * Shows payStateText, which each caller sets to the same value as text, and resolves textColor
     * as a color resource id through the adapter's context. stateView must already be set by
     * convert.
     */
    public final void applyState(String text, int textColor){
        stateView.setText(payStateText);
        stateView.setTextColor(mContext.getResources().getColor(textColor));

    }
}
