/*
 * Handles the result of placing an order in ConfirmOrderActivity. It either goes on to prepayment
 * or reports a completed payment at once.
 */
package unnamed;

import com.quasanix.common.event.PaySuccessEvent;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PlaceOrderBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderObserver  extends BaseObserver<PlaceOrderBean> {
        public final ConfirmOrderActivity activity;
        public ConfirmOrderObserver(ConfirmOrderActivity activity, RxManager manage){
            super(manage);
            this.activity = activity;
        }

        @Override
        public void onSuccess(PlaceOrderBean placeOrderBean) {
            // The order number is stored on the activity first, so prepay reads it back from
            // there.
            ConfirmOrderActivity.setOrderNo(activity,placeOrderBean.getOrderNo());
            // Only a price above zero needs payment. A price of 0 or less posts PaySuccessEvent
            // without any payment step.
            if (placeOrderBean.getPrice()>0){
                activity.prepay(ConfirmOrderActivity.getOrderNo(activity));
            }else {
                EventBus.getDefault().post(new PaySuccessEvent());
            }
        }

        @Override
        public void onFailure(String code, String msg) {
            // On failure the progress dialog is closed and the server's message is shown as a
            // toast.
            activity.hideProgressDialog();
            ToastUtils.showToast(msg);
        }
    }
