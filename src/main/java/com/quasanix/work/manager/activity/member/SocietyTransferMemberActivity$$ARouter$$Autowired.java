/*
 * Fills SocietyTransferMemberActivity's orgId and requestType from its launch Intent when
 * ARouter.inject runs on that activity.
 */
package com.quasanix.work.manager.activity.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SocietyTransferMemberActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SocietyTransferMemberActivity substitute = (SocietyTransferMemberActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    // If request_type is missing, requestType keeps its current value, which is 0 unless set
    // earlier.
    substitute.requestType = substitute.getIntent().getIntExtra("request_type", substitute.requestType);
  }
}
