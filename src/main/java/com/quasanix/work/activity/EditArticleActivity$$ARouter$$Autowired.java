/*
 * Copies the "orgId" and "isStoreArticle" extras from the activity's launching Intent into
 * EditArticleActivity. A missing "isStoreArticle" keeps the field's current value, while a missing
 * "orgId" makes getStringExtra return null.
 */
package com.quasanix.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditArticleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditArticleActivity substitute = (EditArticleActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.storeArticle = substitute.getIntent().getBooleanExtra("isStoreArticle", substitute.storeArticle);
  }
}
