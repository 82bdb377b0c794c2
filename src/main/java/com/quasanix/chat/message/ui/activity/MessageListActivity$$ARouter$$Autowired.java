/*
 * Runs ARouter's field injection for MessageListActivity: it fetches a SerializationService
 * through ARouter and copies the intent's "type" int extra into the activity's type field.
 */
package com.quasanix.chat.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageListActivity substitute = (MessageListActivity)target;
    // Falls back to the field's current value when the extra is absent, so a missing "type" keeps
    // the existing value.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
