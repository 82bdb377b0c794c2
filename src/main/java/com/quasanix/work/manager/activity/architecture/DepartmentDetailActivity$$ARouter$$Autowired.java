/*
 * Copies the orgId and departmentId string extras from the Intent that launched a
 * DepartmentDetailActivity into its fields when ARouter injects it. If there is no extras Bundle,
 * both fields become null.
 */
package com.quasanix.work.manager.activity.architecture;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DepartmentDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepartmentDetailActivity substitute = (DepartmentDetailActivity)target;
    // A missing key in a present Bundle also gives null, because Bundle.getString returns null for
    // absent keys.
    substitute.orgId = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().getString("orgId");
    substitute.departmentId = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().getString("departmentId");
  }
}
