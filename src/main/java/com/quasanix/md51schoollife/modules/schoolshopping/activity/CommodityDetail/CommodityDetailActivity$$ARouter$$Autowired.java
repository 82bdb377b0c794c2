/*
 * Fills the injectable fields of CommodityDetailActivity: inject looks up the SerializationService
 * through ARouter, then copies the "goodsId" and "campusId" string extras from the target's
 * launching intent into its fields.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityDetailActivity substitute = (CommodityDetailActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.campusId = substitute.getIntent().getStringExtra("campusId");
  }
}
