/*
 * Fills the two routed inputs of EvaluateDetailActivity from its launch intent when ARouter
 * injects it: the "goodsId" string extra and the "goodDetailBean" parcelable extra. It also
 * fetches SerializationService from ARouter and stores it in a field.
 */
package com.quasanix.md51schoollife.modules.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.GoodsDetailBean;

public class EvaluateDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateDetailActivity substitute = (EvaluateDetailActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.goodDetailBean = (GoodsDetailBean) substitute.getIntent().getParcelableExtra("goodDetailBean");
  }
}
