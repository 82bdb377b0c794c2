/*
 * Reads the int extra "position" into an IInitiatedActivity when ARouter injects it, after looking
 * up the SerializationService.
 */
package com.quasanix.work.approval;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IInitiatedActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IInitiatedActivity substitute = (IInitiatedActivity)target;
    // The field's current value serves as the default, so a missing extra leaves position
    // unchanged (0 on a fresh activity).
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
