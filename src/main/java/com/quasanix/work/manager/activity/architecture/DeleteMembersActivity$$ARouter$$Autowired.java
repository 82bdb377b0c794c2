/*
 * Copies the orgId and departmentId string extras from the Intent that launched a
 * DeleteMembersActivity into its fields when ARouter injects it. If the Intent has no extras
 * Bundle, both fields are set to null.
 */
package com.quasanix.work.manager.activity.architecture;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeleteMembersActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeleteMembersActivity substitute = (DeleteMembersActivity)target;
    // A Bundle that exists but lacks the key also yields null, because Bundle.getString returns
    // null for missing keys.
    substitute.orgId = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().getString("orgId");
    substitute.departmentId = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().getString("departmentId");
  }
}
