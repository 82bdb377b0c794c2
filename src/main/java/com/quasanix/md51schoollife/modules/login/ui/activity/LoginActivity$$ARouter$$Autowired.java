/*
 * Copies the "showInvalid" boolean extra from a LoginActivity's launching intent into its field,
 * keeping the current value when the extra is missing. ARouter runs it when LoginActivity.initData
 * calls inject.
 */
package com.quasanix.md51schoollife.modules.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.showInvalid = substitute.getIntent().getBooleanExtra("showInvalid", substitute.showInvalid);
  }
}
