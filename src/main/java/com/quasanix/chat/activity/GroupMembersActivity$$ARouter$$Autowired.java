/*
 * Fills GroupMembersActivity.chatInfo from the Serializable intent extra "chat_info" when ARouter
 * injection runs, casting it to ChatInfo; if the extra is absent, chatInfo is null. It also looks
 * up ARouter's SerializationService.
 */
package com.quasanix.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class GroupMembersActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupMembersActivity substitute = (GroupMembersActivity)target;
    substitute.chatInfo = (ChatInfo) substitute.getIntent().getSerializableExtra("chat_info");
  }
}
