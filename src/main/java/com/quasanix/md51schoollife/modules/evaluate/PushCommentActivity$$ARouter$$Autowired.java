/*
 * Fills PushCommentActivity's routed inputs from its launch intent when ARouter injects it: the
 * "orderNo", "goodsName" and "goodsImg" string extras, each left null when absent. It also fetches
 * SerializationService from ARouter into a field.
 */
package com.quasanix.md51schoollife.modules.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PushCommentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PushCommentActivity substitute = (PushCommentActivity)target;
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    substitute.goodsName = substitute.getIntent().getStringExtra("goodsName");
    substitute.goodsImg = substitute.getIntent().getStringExtra("goodsImg");
  }
}
