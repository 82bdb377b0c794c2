/*
 * Copies the orgId and positionId extras of the launching Intent into DutyDetailActivity's fields
 * of the same names when ARouter.inject runs on it; an absent extra becomes null, which initData
 * then passes to getDutyDetail.
 */
package com.quasanix.work.manager.activity.duty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DutyDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DutyDetailActivity substitute = (DutyDetailActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.positionId = substitute.getIntent().getStringExtra("positionId");
  }
}
