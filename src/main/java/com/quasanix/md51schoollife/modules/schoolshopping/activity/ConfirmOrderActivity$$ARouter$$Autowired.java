/*
 * Fills a ConfirmOrderActivity's injectable fields from the Intent that started it, reading each
 * value under the same key that its @Autowired annotation names. It also fetches the router's
 * SerializationService before it casts the target.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.bean.GoodSpecBean;
import com.quasanix.md51schoollife.bean.GoodsDetailBean;
import com.quasanix.md51schoollife.bean.request.PaymentOrderRequest;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    // getParcelableExtra returns null for a missing key, so each of these four fields ends up null
    // if the caller left that extra out.
    substitute.orderRequest = (PaymentOrderRequest) substitute.getIntent().getParcelableExtra("orderRequest");
    substitute.addressBean = (AddressBean) substitute.getIntent().getParcelableExtra("addressbean");
    substitute.goodSpec = (GoodSpecBean) substitute.getIntent().getParcelableExtra("goodSpecBean");
    substitute.goodDetail = (GoodsDetailBean) substitute.getIntent().getParcelableExtra("goodDetailBean");
    // useShell passes its own current value as the default, so a missing extra leaves the field as
    // it was.
    substitute.useShell = substitute.getIntent().getBooleanExtra("useShell", substitute.useShell);
  }
}
