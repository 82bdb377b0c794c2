/*
 * Fills a DutyListActivity's fields from its launching Intent: inject looks up ARouter's
 * SerializationService, then copies the "orgId" string extra into orgId, which stays null when
 * that extra is absent.
 */
package com.quasanix.work.manager.activity.duty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DutyListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DutyListActivity substitute = (DutyListActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
  }
}
