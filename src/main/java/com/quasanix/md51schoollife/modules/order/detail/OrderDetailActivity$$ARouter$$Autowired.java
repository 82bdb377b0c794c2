/*
 * Fills an OrderDetailActivity's orderNo, tradeNo and code from the launching Intent's string
 * extras "orderNo", "trade_no" and "code" when ARouter injects it; an absent extra leaves its
 * field null.
 */
package com.quasanix.md51schoollife.modules.order.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    substitute.tradeNo = substitute.getIntent().getStringExtra("trade_no");
    substitute.code = substitute.getIntent().getStringExtra("code");
  }
}
