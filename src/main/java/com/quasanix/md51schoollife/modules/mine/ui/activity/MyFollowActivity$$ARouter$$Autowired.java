/*
 * Copies the "position", "userId" and "isOfficial" intent extras into a MyFollowActivity's fields
 * when ARouter injection runs for it. If the int or boolean extra is missing, the field keeps its
 * current value; a missing userId becomes null.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFollowActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFollowActivity substitute = (MyFollowActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.official = substitute.getIntent().getBooleanExtra("isOfficial", substitute.official);
  }
}
