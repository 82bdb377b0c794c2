/*
 * Screen for editing a group nickname. initData has ARouter inject the intent extras. initView
 * fills the text field with the passed nickname and adds a "完成" action. The action validates the
 * edited text, broadcasts it and closes the screen.
 */
package com.quasanix.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.R;
import com.quasanix.chat.event.UpdateGroupNameEvent;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/chat/modifyGroupNickname")
public class ModifyGroupNicknameActivity extends BaseCompatActivity {
    @BindView(R.id.et_nickname)
    public EditText etNickname;
    @Autowired(name = "group_info")
    public GroupInfo groupInfo;

    @Autowired(name = "nickname")
    public String nickname;

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("完成", view -> {
            // The text is trimmed, so input made only of spaces counts as empty. It shows the
            // "群昵称不能为空" toast and keeps the screen open.
            String nickname = etNickname.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)){
                ToastUtil.toastShortMessage("群昵称不能为空");
                return;
            }
            // The new nickname goes to listeners as an UpdateGroupNameEvent on the default
            // EventBus, not as an activity result. The screen then finishes.
            EventBus.getDefault().post(new UpdateGroupNameEvent(nickname));
            finish();
        });
        etNickname.setText(nickname);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_group_nickname;
    }

    @Override
    public String getTitleText() {
        return "修改昵称";
    }

    @Override
    public void initData() {
        super.initData();
        // Fills `groupInfo` and `nickname` from the intent extras "group_info" and "nickname".
        ARouter.getInstance().inject(this);
    }
}
