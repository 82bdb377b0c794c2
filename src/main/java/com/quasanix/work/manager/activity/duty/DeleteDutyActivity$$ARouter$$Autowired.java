/*
 * Sets DeleteDutyActivity.orgId from the launching Intent's orgId extra when ARouter.inject runs
 * on that activity; a missing extra leaves the field null, and the SerializationService lookup is
 * kept in this object's own field.
 */
package com.quasanix.work.manager.activity.duty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeleteDutyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeleteDutyActivity substitute = (DeleteDutyActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
  }
}
