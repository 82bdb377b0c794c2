/*
 * Fills AddressManagerActivity.from from the launching Intent's "from" string extra, or null when
 * absent, after fetching ARouter's SerializationService.
 */
package com.quasanix.md51schoollife.modules.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressManagerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressManagerActivity substitute = (AddressManagerActivity)target;
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
