/*
 * Copies the orgId, orgName and isCommandCenter intent extras into the target, which must be a
 * SocietyMemberActivity or the cast fails. When the isCommandCenter extra is absent, the field
 * keeps its current value.
 */
package com.quasanix.work.manager.activity.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SocietyMemberActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SocietyMemberActivity substitute = (SocietyMemberActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.orgName = substitute.getIntent().getStringExtra("orgName");
    substitute.isCommandCenter = substitute.getIntent().getBooleanExtra("isCommandCenter", substitute.isCommandCenter);
  }
}
