/*
 * Copies the isHome boolean from the launching Intent into MyActivityListActivity when ARouter
 * injects it. If the extra is absent, getBooleanExtra falls back to the field's current value, so
 * isHome keeps that value.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyActivityListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyActivityListActivity substitute = (MyActivityListActivity)target;
    substitute.isHome = substitute.getIntent().getBooleanExtra("isHome", substitute.isHome);
  }
}
