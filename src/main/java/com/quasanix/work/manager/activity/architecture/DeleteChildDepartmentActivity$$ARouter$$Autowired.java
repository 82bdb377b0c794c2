/*
 * Copies the "orgId" and "departmentId" string extras from the launching intent into a
 * DeleteChildDepartmentActivity's fields, after fetching the router's SerializationService.
 */
package com.quasanix.work.manager.activity.architecture;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeleteChildDepartmentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any other target type. A missing extra makes getStringExtra return null,
    // so that field stays null.
    DeleteChildDepartmentActivity substitute = (DeleteChildDepartmentActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.departmentId = substitute.getIntent().getStringExtra("departmentId");
  }
}
