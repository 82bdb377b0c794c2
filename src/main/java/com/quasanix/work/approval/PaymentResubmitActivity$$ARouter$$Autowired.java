/*
 * Copies the "orgId" string extra from the launching Intent into PaymentResubmitActivity.orgId
 * during ARouter injection, after first fetching a SerializationService through ARouter
 * navigation.
 */
package com.quasanix.work.approval;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentResubmitActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails with ClassCastException for any target that is not a PaymentResubmitActivity.
    PaymentResubmitActivity substitute = (PaymentResubmitActivity)target;
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
  }
}
