/*
 * Copies the four string extras approveNo, approveObjId, approveTypeCode and orgId from the
 * launching Intent into the matching fields of an IApprovedSocietyApplyActivity when ARouter
 * injects it, after looking up the SerializationService.
 */
package com.quasanix.work.approval;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IApprovedSocietyApplyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IApprovedSocietyApplyActivity substitute = (IApprovedSocietyApplyActivity)target;
    // getStringExtra returns null for a missing key, so an absent extra overwrites the field with
    // null instead of keeping its earlier value.
    substitute.approveNo = substitute.getIntent().getStringExtra("approveNo");
    substitute.approveObjId = substitute.getIntent().getStringExtra("approveObjId");
    substitute.approveTypeCode = substitute.getIntent().getStringExtra("approveTypeCode");
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
  }
}
