/*
 * Customer-service screen on the user side. It hosts one UserChatFragment in fl_chat, listing only
 * conversations whose id starts with the base fragment's C1 key. It also adds a "我的订单" toolbar
 * action handled by StoreUserOrderClickListener.
 */
package com.quasanix.chat.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.jetbrains.annotations.NotNull;

import unnamed.AbstractChatListFragment;
import unnamed.StoreUserOrderClickListener;
import unnamed.StoreChatAdapter;

public class StoreUserChatActivity extends BaseCompatActivity {

    /**
     * Set in initView, either to a new fragment or to the one the fragment manager restored.
     */
    public UserChatFragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_user_chat;
    }

    @Override
    public String getTitleText() {
        return "店客服";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("我的订单",new StoreUserOrderClickListener(this));
        // The fragment is added only on a fresh start; after recreation the restored instance in
        // fl_chat is reused.
        if (savedInstanceState == null) {
            chatFragment = new UserChatFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_chat,chatFragment)
                    .commit();
        } else {
            // The cast relies on fl_chat holding the UserChatFragment added on the first start.
            chatFragment = (UserChatFragment) getSupportFragmentManager().findFragmentById(R.id.fl_chat);
        }
    }

    public static class UserChatFragment extends AbstractChatListFragment{

        @Override
        public boolean isFilterMatch(@NotNull ConversationInfo conversationInfo) {
            // Same navigation as the store-side fragment: opens the chat as a group and returns
            // true.
            ARouter.getInstance().build("/chat/chat").withString("chat_id",conversationInfo.getId())
                    .withBoolean("is_group",true)
                    .navigation();
            return true;
        }

        @NotNull
        @Override
        public BaseQuickAdapter<ConversationInfo, BaseViewHolder> createListAdapter() {
            // Builds the list adapter with mode value 2, unlike the store side's 0.
            StoreChatAdapter adapter = new StoreChatAdapter(getActivity(),2);
            return adapter;
        }

        @Override
        public boolean matchesFilter(@NotNull ConversationInfo conversationInfo) {
            String chatId = conversationInfo.getId();
            // This is the inverse of the store page's key rule. Here an id starting with the key
            // is kept whatever the prefix, and every other id is dropped.
            if (chatId.startsWith(getC1Key())) {
                return true;
            } else {
                return false;
            }
        }
    }
}
