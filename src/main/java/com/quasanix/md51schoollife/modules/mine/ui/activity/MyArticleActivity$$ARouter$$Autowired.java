/*
 * Copies the int extra position from the launching Intent into MyArticleActivity when ARouter
 * injects it. If the extra is missing, getIntExtra returns the field's current value, which is 0
 * unless it was set earlier.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyArticleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyArticleActivity substitute = (MyArticleActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
