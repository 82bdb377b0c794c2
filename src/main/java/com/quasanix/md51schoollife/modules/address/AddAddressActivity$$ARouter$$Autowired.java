/*
 * Fills AddAddressActivity's routed fields from its launching Intent, copying the string extras
 * "id", "from" and "type" into addressId, source and addressType, after fetching ARouter's
 * SerializationService.
 */
package com.quasanix.md51schoollife.modules.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAddressActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAddressActivity substitute = (AddAddressActivity)target;
    // getStringExtra yields null when the extra is absent, which leaves addressId null and puts
    // the screen in add mode.
    substitute.addressId = substitute.getIntent().getStringExtra("id");
    substitute.source = substitute.getIntent().getStringExtra("from");
    substitute.addressType = substitute.getIntent().getStringExtra("type");
  }
}
