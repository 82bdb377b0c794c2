/*
 * Copies the launch extras into SocietyMemberDataActivity's fields when ARouter.inject is called
 * on that activity. It reads three strings and one flag from the activity's Intent, so it must run
 * once the activity has its Intent.
 */
package com.quasanix.work.manager.activity.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SocietyMemberDataActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SocietyMemberDataActivity substitute = (SocietyMemberDataActivity)target;
    substitute.rootOrgId = substitute.getIntent().getStringExtra("rootOrgId");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.orgYearId = substitute.getIntent().getStringExtra("orgYearId");
    // The field's current value is the default, so isCommandCenter keeps its value (false unless
    // set earlier) when the extra is missing; a missing string extra leaves its field null.
    substitute.isCommandCenter = substitute.getIntent().getBooleanExtra("isCommandCenter", substitute.isCommandCenter);
  }
}
