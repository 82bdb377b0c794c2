/*
 * Receives the result of an amount-application request and fills the detail screen with it. On
 * success the response bean is first stored on the activity. Its purpose, fee, account name,
 * account and account type then go into the activity's text views. A failure leaves the screen as
 * it was.
 */
package unnamed;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.activity.AmountApplyDetailActivity;
import com.quasanix.work.bean.AmountApplyBean;

public class AmountApplyObserver extends BaseObserver<AmountApplyBean> {
    public final AmountApplyDetailActivity activity;

    public void onSuccess(AmountApplyBean response) {
        AmountApplyDetailActivity.setAmountApplyBean(this.activity, response);
        this.activity.tvAmountUsing.setText(response.getPurpose());
        // The fee passes through subZeroAndDot before the 元 suffix is appended.
        this.activity.tvApproveAmount.setText(BaseCompatActivity.subZeroAndDot(response.getApplyFee()) + "元");
        this.activity.tvAccountName.setText(response.getAccountName());
        this.activity.tvAccount.setText(response.getAccount());
        this.activity.tvAccountType.setText(response.getAccountType());
    }

    /**
     * Does nothing, so a failed request shows no message and every view keeps its previous text.
     */
    public void onFailure(String code, String message) {
    }

    public AmountApplyObserver(AmountApplyDetailActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }
}
