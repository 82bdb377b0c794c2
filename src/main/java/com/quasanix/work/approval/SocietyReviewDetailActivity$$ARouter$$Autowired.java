/*
 * Fills the four routing-parameter string fields of a SocietyReviewDetailActivity from the string
 * extras of the intent that started it, each read under the same key as the field's name.
 */
package com.quasanix.work.approval;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SocietyReviewDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject accepts only a SocietyReviewDetailActivity; any other target throws
    // ClassCastException, and an extra that is absent leaves its field null.
    SocietyReviewDetailActivity substitute = (SocietyReviewDetailActivity)target;
    substitute.approveNo = substitute.getIntent().getStringExtra("approveNo");
    substitute.approveObjId = substitute.getIntent().getStringExtra("approveObjId");
    substitute.approveTypeCode = substitute.getIntent().getStringExtra("approveTypeCode");
    substitute.statusType = substitute.getIntent().getStringExtra("statusType");
  }
}
