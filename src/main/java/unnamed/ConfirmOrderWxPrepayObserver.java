package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PrepayBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat prepay parameters for the new order: the pay request goes to WeChat, whose answer comes
 * back as a pay event. If WeChat does not take the request, the order stays unpaid.
 */
public class ConfirmOrderWxPrepayObserver extends BaseObserver<PrepayBean> {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderWxPrepayObserver(ConfirmOrderActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(PrepayBean bean) {
        // the order number is the payment's trade number, reported if WeChat answers with a failure
        ConfirmOrderActivity.setPayStatus(activity, ConfirmOrderActivity.getOrderNo(activity));
        IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.getAppid());
        api.registerApp(bean.getAppid());
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        if (!api.sendReq(request)) {
            activity.hideProgressDialog();
            ToastUtils.showToast("支付未完成");
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        activity.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
