/*
 * Copies the orgId and departmentId string extras from the Intent that launched a
 * DeleteVicePresidentActivity into its fields when ARouter injects it. If the Intent carries no
 * extras Bundle, both fields become null.
 */
package com.quasanix.work.manager.activity.architecture;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeleteVicePresidentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeleteVicePresidentActivity substitute = (DeleteVicePresidentActivity)target;
    // A missing key in an existing Bundle also gives null, because Bundle.getString returns null
    // for absent keys.
    substitute.orgId = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().getString("orgId");
    substitute.departmentId = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().getString("departmentId");
  }
}
