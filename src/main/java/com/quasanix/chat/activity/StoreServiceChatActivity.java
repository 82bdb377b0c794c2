/*
 * Store customer-service chat list. It shows a tabbed pager with an "all" page first, then one
 * page per store taken from the intent's "storeList". Each page is a StoreChatFragment. Its
 * matchesFilter keeps conversations by id prefix and, on a store page, also by campus-id suffix.
 * The add icon opens a bubble popup with three entries; each dismisses the popup and navigates,
 * and the store entry passes the same store list on. initData must read `storeList` before
 * initView loops over it, so the extra has to be present.
 */
package com.quasanix.chat.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.chat.bean.ChatStoreItemBean;
import com.quasanix.common.adapter.CommonPagerAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AbstractChatListFragment;
import unnamed.StoreChatAdapter;

public class StoreServiceChatActivity extends BaseCompatActivity {

    public ViewPager  viewPager;
    public CustomSlidingTabLayout tabLayout;

    /**
     * Read from the intent in initData and reused both for building the pages and as the payload
     * for the store-list route.
     */
    public ArrayList<ChatStoreItemBean> storeList;

    public CommonPagerAdapter pagerAdapter;

    /**
     * A field so the popup's click handlers can dismiss the dialog that showPopupMenu creates
     * afterwards. Each menu opening replaces it.
     */
    public BubbleDialog bubbleDialog;

    @Override
    public void initData() {
        super.initData();
        storeList = (ArrayList<ChatStoreItemBean>) getIntent().getSerializableExtra("storeList");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightIcon(R.drawable.icon_chat_add,view ->showPopupMenu(view));
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_store);
        tabLayout.setTabScale(0);
        List<Fragment> fragments = new ArrayList<>();
        // A null store makes the unfiltered "all" page. Titles are added in step with fragments,
        // so page 0 is "全部" and page i+1 is store i. For example, two stores give three pages.
        fragments.add(new StoreChatFragment(null));
        List<Object> titleList = new ArrayList<>();
        titleList.add("全部");
        for (ChatStoreItemBean store : storeList) {
            fragments.add(new StoreChatFragment(store));
            titleList.add(store.getStoreName());
        }
        pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, titleList.toArray());
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby store tabs does not rebuild their lists.
        viewPager.setOffscreenPageLimit(3);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_service_chat;
    }

    @Override
    public String getTitleText() {
        return "我的店客";
    }

    public final void showPopupMenu(View view) {
        // Inflated without a parent, because the BubbleDialog below hosts the view.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_store_chat_layout, null);

        TextView tv_delivery = contentView.findViewById(R.id.tv_delivery);
        TextView tv_earning = contentView.findViewById(R.id.tv_earning);
        TextView tv_store = contentView.findViewById(R.id.tv_store);

        // Each handler reads `bubbleDialog` only on click. By then the assignment below has
        // already run, since show() is called after it.
        tv_delivery.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            // The delivery and earning entries both open the "/app/underOpen" route and differ
            // only in the title passed.
            ARouter.getInstance().build("/app/underOpen").withString("title","配送").navigation();
        });

        tv_earning.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/app/underOpen").withString("title","收益").navigation();
        });


        tv_store.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            // Forwards the same list this screen was started with.
            ARouter.getInstance().build("/chat/chatStoreList").withSerializable("storeList",storeList).navigation();
        });

        // The bubble is anchored to the tapped icon, placed at its bottom and shifted up by the
        // dp4 dimension.
        bubbleDialog = new BubbleDialog(activity)
                .addContentView(contentView)
                .setClickedView(view)
                .setOffsetY(-ResUtils.getDimen(R.dimen.dp4))
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setShowPosition(false)
                .autoPosition(null)
                .setThroughEvent(false,true);
        bubbleDialog.show();

    }

    /**
     * One pager page. A null `storeItem` means all matching chats; otherwise the page is limited
     * to that store's campus.
     */
    public static class StoreChatFragment extends AbstractChatListFragment{

        public final ChatStoreItemBean storeItem;

        public StoreChatFragment(ChatStoreItemBean storeItem) {
            this.storeItem = storeItem;
        }

        @Override
        public boolean isFilterMatch(@NotNull ConversationInfo conversationInfo) {
            // Opens the chat screen for this conversation, always flagged as a group chat, and
            // then returns true for every input.
            ARouter.getInstance().build("/chat/chat").withString("chat_id",conversationInfo.getId())
                    .withBoolean("is_group",true)
                    .navigation();
            return true;
        }

        @NotNull
        @Override
        public BaseQuickAdapter<ConversationInfo, BaseViewHolder> createListAdapter() {
            // Builds the list adapter with mode value 0; StoreUserChatActivity's fragment passes 2
            // instead.
            StoreChatAdapter adapter = new StoreChatAdapter(getActivity(),0);
            return adapter;
        }

        // Keeps chats under the prefix except user chats; a store page further limits them to its campus.
        @Override
        public boolean matchesFilter(@NotNull ConversationInfo conversationInfo) {
            String chatId = conversationInfo.getId();
            // The key check sits inside the prefix check, so an id that starts with the key but
            // not the prefix is rejected by the outer else.
            if (chatId.startsWith(getC1Prefix())) {
                if (chatId.startsWith(getC1Key())) {
                    return false;
                }else {
                    if(storeItem == null) {
                        return true;
                    }else {
                        // This is a plain suffix test. For example, with campus id "12", ids
                        // ending in "…12" and also "…112" both pass.
                        return chatId.endsWith(storeItem.getCampusId());
                    }
                }
            } else {
                return false;
            }
        }
    }
}
