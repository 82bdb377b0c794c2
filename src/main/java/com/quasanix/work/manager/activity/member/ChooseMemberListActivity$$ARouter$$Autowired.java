/*
 * Copies the launching Intent's "orgId" and "departmentId" string extras into a
 * ChooseMemberListActivity, each null when absent, after looking up ARouter's
 * SerializationService. The activity's initData reaches it through ARouter.getInstance().inject.
 */
package com.quasanix.work.manager.activity.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseMemberListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseMemberListActivity substitute = (ChooseMemberListActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.departmentId = substitute.getIntent().getStringExtra("departmentId");
  }
}
