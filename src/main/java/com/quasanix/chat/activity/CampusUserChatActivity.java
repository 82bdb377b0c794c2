/*
 * Hosts a conversation list in fl_chat that keeps only conversations whose id starts with
 * getC0Key(), shown through CampusChatAdapter with argument 2. The right title "设置默认" is handled
 * by CampusChatChooseClickListener. After every adapter refresh, the fragment shows that title
 * only while the list has at least one item, and hides it otherwise. On recreation the fragment is
 * looked up in fl_chat instead of being added again.
 */
package com.quasanix.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.jetbrains.annotations.NotNull;

import unnamed.AbstractChatListFragment;
import unnamed.CampusChatAdapter;
import unnamed.CampusChatChooseClickListener;

public class CampusUserChatActivity extends BaseCompatActivity {
    /**
     * Either the fragment just added or the one restored in fl_chat; null if none is found after
     * recreation.
     */
    public CampusUserFragment fragment;

    public static CampusUserFragment getFragment(CampusUserChatActivity activity) {
        return activity.fragment;
    }

    /**
     * Returns the base class's activity field.
     */
    public static Activity getHostActivity(CampusUserChatActivity activity) {
        return activity.activity;
    }

    @Override
    public String getTitleText() {
        return "校区专属客服";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_user_chat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("设置默认", new CampusChatChooseClickListener(this));
        // After recreation the restored list in fl_chat is reused rather than a second one added.
        if (savedInstanceState == null) {
            fragment = new CampusUserFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat, fragment).commit();
        } else {
            fragment = (CampusUserFragment) getSupportFragmentManager().findFragmentById(R.id.fl_chat);
        }
    }

    /**
     * Static entry point the fragment uses to toggle the right title.
     */
    public static void updateRightTitle(CampusUserChatActivity activity, boolean visible) {
        activity.setRightTitleVisible(visible);
    }

    public final void setRightTitleVisible(boolean visible) {
        // GONE also removes the title's space from the layout, not just its visibility.
        mTitleRightText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static class CampusUserFragment extends AbstractChatListFragment {

        @NotNull
        @Override
        public BaseQuickAdapter<ConversationInfo, BaseViewHolder> createListAdapter() {
            // Passes 2 where CampusServiceFragment passes 0.
            return new CampusChatAdapter(getActivity(), 2);
        }

        @Override
        public boolean matchesFilter(@NotNull ConversationInfo info) {
            // 是C0key开头的
            if (info.getId().startsWith(getC0Key())) {
                return true;
            }
            return false;
        }

        @Override
        public void refreshAdapterData() {
            // The item count is read only after super.refreshAdapterData() returns. The cast
            // requires the fragment to be attached to a CampusUserChatActivity: a different host
            // throws ClassCastException, and a detached fragment gives a null activity.
            super.refreshAdapterData();
            CampusUserChatActivity.updateRightTitle((CampusUserChatActivity) getActivity(), getQuickAdapter().getItemCount() > 0);
        }

    }
}
