/*
 * Fills ModifyGroupNicknameActivity's autowired fields from its launch intent: "group_info" is
 * read as a serializable GroupInfo and "nickname" as a string. The target passed to inject must be
 * that activity, or the cast fails.
 */
package com.quasanix.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class ModifyGroupNicknameActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyGroupNicknameActivity substitute = (ModifyGroupNicknameActivity)target;
    substitute.groupInfo = (GroupInfo) substitute.getIntent().getSerializableExtra("group_info");
    substitute.nickname = substitute.getIntent().getStringExtra("nickname");
  }
}
