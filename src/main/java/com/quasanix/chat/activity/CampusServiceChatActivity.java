/*
 * Shows a conversation list in fl_chat, using CampusChatAdapter with argument 0. The list keeps
 * only conversations whose id starts with getC0Prefix() but not with getC0Key(). The fragment is
 * created on first start and looked up again after recreation, and it is exposed through static
 * accessors. The fragment's isFilterMatch opens the group chat screen for the given conversation.
 */
package com.quasanix.chat.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.jetbrains.annotations.NotNull;

import unnamed.AbstractChatListFragment;
import unnamed.CampusChatAdapter;
import unnamed.CampusRightTitleClickListener;

/**
 * Hosts CampusServiceFragment in fl_chat. The "校区" right title is handled by
 * CampusRightTitleClickListener.
 */
public class CampusServiceChatActivity extends BaseCompatActivity {
    /**
     * Either the fragment just added or the one restored in fl_chat. It is null if no fragment is
     * found there after recreation.
     */
    public CampusServiceFragment fragment;

    /**
     * Static accessor for the hosted fragment.
     */
    public static CampusServiceFragment getFragment(CampusServiceChatActivity activity) {
        return activity.fragment;
    }

    /**
     * Returns the base class's activity field, not the CampusServiceChatActivity passed in.
     */
    public static Activity getHostActivity(CampusServiceChatActivity activity) {
        return activity.activity;
    }

    @Override
    public String getTitleText() {
        return "全部校区";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_service_chat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("校区", new CampusRightTitleClickListener(this));
        // After recreation the restored list in fl_chat is reused rather than a second one added.
        if (savedInstanceState == null) {
            fragment = new CampusServiceFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat, fragment).commit();
        } else {
            fragment = (CampusServiceFragment) getSupportFragmentManager().findFragmentById(R.id.fl_chat);
        }
    }

    public static class CampusServiceFragment extends AbstractChatListFragment {

        @NotNull
        @Override
        public BaseQuickAdapter<ConversationInfo, BaseViewHolder> createListAdapter() {
            // Passes 0 where CampusUserFragment passes 2.
            return new CampusChatAdapter(getActivity(), 0);
        }

        @Override
        public boolean isFilterMatch(@NotNull ConversationInfo bean) {
            // Despite its name, this opens the "/chat/chat" route with the conversation id as
            // chat_id and is_group true, then returns true in every case.
            ARouter.getInstance().build("/chat/chat")
                    .withString("chat_id", bean.getId())
                    .withBoolean("is_group", true)
                    .navigation();
            return true;
        }

        @Override
        public boolean matchesFilter(@NotNull ConversationInfo info) {
            // Both prefixes come from the base fragment. Example: an id that starts with the
            // prefix and also with the key gives false. An id that starts with the prefix but not
            // the key gives true. Any id without the prefix gives false.
            if (info.getId().startsWith(getC0Prefix())) {
                // 不是C0key开头的
                return !info.getId().startsWith(getC0Key());
            }
            return false;
        }
    }
}
