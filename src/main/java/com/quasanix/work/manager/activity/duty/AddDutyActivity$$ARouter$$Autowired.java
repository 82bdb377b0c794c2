/*
 * Fills AddDutyActivity's orgId, orgYearId, positionId and positionName from the launching
 * Intent's extras of the same names when ARouter.inject runs on that activity.
 */
package com.quasanix.work.manager.activity.duty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDutyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDutyActivity substitute = (AddDutyActivity)target;
    // Each getStringExtra overwrites its field, so a missing extra sets that field to null even if
    // it held a value before.
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.orgYearId = substitute.getIntent().getStringExtra("orgYearId");
    substitute.positionId = substitute.getIntent().getStringExtra("positionId");
    substitute.positionName = substitute.getIntent().getStringExtra("positionName");
  }
}
