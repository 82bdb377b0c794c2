/*
 * Copies launch extras into a ChooseMemberActivity after looking up ARouter's
 * SerializationService. "orgId" becomes orgId, which is null when absent. "request_type" becomes
 * requestType, which keeps its current value, 0 unless set earlier, when the extra is missing.
 */
package com.quasanix.work.manager.activity.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseMemberActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseMemberActivity substitute = (ChooseMemberActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.requestType = substitute.getIntent().getIntExtra("request_type", substitute.requestType);
  }
}
