/*
 * Writes a MoneyDirectoryBean response straight into FundFlowActivity's text views and shell row;
 * a failure only toasts the server message.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.AmountUtil;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.MoneyDirectoryBean;
import com.quasanix.md51schoollife.modules.order.FundFlowActivity;

/**
 * Fills the refund's money flow; the shell row shows only when shell was given back.
 */
public class FundFlowObserver extends BaseObserver<MoneyDirectoryBean> {
    public final FundFlowActivity activity;

    public FundFlowObserver(FundFlowActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(MoneyDirectoryBean bean) {
        // bean is read without a null check, so this response must carry a body.
        activity.tvAmount.setText(AmountUtil.getAmountWithMark(bean.getAmount()));
        activity.tvPushTime.setText(bean.getPushTime());
        activity.tvAccountTime.setText(bean.getAccountTime());
        // The count is written even when it is zero, e.g. 0 gives "0校贝", though the row is then
        // hidden.
        activity.tvXiaobei.setText(bean.getShell() + "校贝");
        // A count of zero or less uses GONE, so the hidden row also takes no space.
        activity.rlXiaoBei.setVisibility(bean.getShell() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
