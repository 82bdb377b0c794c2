package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.quasanix.common.utils.AmountUtil;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.OrderListBean;

/**
 * The pre-sale row's button: for an undelivered order it reminds the seller; while an installment
 * can be paid it opens the continue-pay popup for the first unpaid installment.
 */
public class PayStateClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final OrderListBean.RecordsBean item;

    public PayStateClickListener(OrderListAdapter adapter, OrderListBean.RecordsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if ("UNDELIVER".equals(item.getState().getValue())) {
            adapter.remindDelivery(item.getOrderNo());
            return;
        }
        String btn = item.getInstallmentBtn();
        if (!"PAYMENT".equals(btn) && !"ADVANCEPAYMENT".equals(btn)) {
            return;
        }
        String no = adapter.findUnpaidInstallmentNo(item.getInstallmentList());
        if (TextUtils.isEmpty(no)) {
            ToastUtils.showToast("没有待支付的分期");
            return;
        }
        String price = "";
        for (OrderListBean.RecordsBean.PreSellPayRecordBean record : item.getInstallmentList()) {
            if (no.equals(record.getNo())) {
                price = record.getPrice();
            }
        }
        // The popup's pay button prepays currentOrderNo, here the installment's number.
        adapter.currentOrderNo = no;
        adapter.prepayBinding.subtitleText.setVisibility(View.INVISIBLE);
        adapter.prepayBinding.titleText.setText("继续支付" + AmountUtil.changeTVsize(AmountUtil.getAmountWithMark(price)));
        adapter.setWindowAlpha((Activity) adapter.context, 0.6f);
        adapter.prepayPopup.showAtLocation(((Activity) adapter.context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
