/*
 * Base chat-list screen that takes the IM conversation cache, keeps only the conversations a
 * subclass's matchesFilter accepts, and shows them in a RecyclerView, with a no-content view when
 * none match. onResume, pull-to-refresh and three EventBus events all reload through
 * loadConversations, which hands ConversationManagerKit a callback bound to this fragment.
 * updateConversationList merges a batch into conversationProvider's list by id, re-sorts it and
 * calls refreshAdapterData. initUI must run before any refresh, because it creates listAdapter and
 * adds the IM listener that onDestroy removes. View lookups go through a per-fragment cache that
 * onDestroyView clears.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.event.DeleteChatEvent;
import com.quasanix.common.event.ReferChatEvent;
import com.quasanix.common.event.RefreshChatListEvent;
import com.quasanix.common.http.UserManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractChatListFragment extends BaseMVPCompatFragment<ChatListPresenter> implements OnRefreshListener {
    /**
     * Created on first use by findCachedView; maps a view id to the View found for it, and that
     * View may be null.
     */
    public HashMap viewCache;
    @Nullable
    public ConversationProvider conversationProvider;
    @Nullable
    public BaseQuickAdapter<ConversationInfo, BaseViewHolder> listAdapter;
    /**
     * Built in the constructor around this fragment, added to TUIKit in initUI and removed again
     * in onDestroy.
     */
    public final ChatListIMEventListener imListener;
    /**
     * Read once at construction, so every key below stays fixed for the fragment's life;
     * getUserInfo must return a non-null bean, since getId is called on it directly.
     */
    public final String userId;
    @NotNull
    public final String c0Prefix;
    @NotNull
    public final String c0Key;
    @NotNull
    public final String c1Prefix;
    @NotNull
    public final String c1Key;
    @NotNull
    public final String c2Prefix;
    @NotNull
    public final String c2Key;
    @NotNull
    public final String myPrefix;
    @NotNull
    public final String o0Prefix;
    @NotNull
    public final String o4Prefix;
    @NotNull
    public final String o1Prefix;
    @NotNull
    public final String t2Prefix;
    @NotNull
    public final String m2Prefix;
    @NotNull
    public final String i2Prefix;
    @NotNull
    public final String o2Prefix;

    public AbstractChatListFragment() {
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        this.userId = userInfoBean.getId();
        this.c0Prefix = "C0_";
        // Each key is its prefix followed by the user id, so id 42 gives C0_42; only the three C
        // prefixes get a key, and the other prefixes are stored bare.
        this.c0Key = this.c0Prefix + this.userId;
        this.c1Prefix = "C1_";
        this.c1Key = this.c1Prefix + this.userId;
        this.c2Prefix = "C2_";
        this.c2Key = this.c2Prefix + this.userId;
        this.myPrefix = "my_";
        this.o0Prefix = "O0_";
        this.o4Prefix = "O4_";
        this.o1Prefix = "O1_";
        this.t2Prefix = "T2_";
        this.m2Prefix = "M2_";
        this.i2Prefix = "I2_";
        this.o2Prefix = "O2_";
        this.imListener = new ChatListIMEventListener(this);
    }

    /**
     * Static accessor for the base class's activity field, so code outside the class hierarchy can
     * reach this fragment's Context.
     */
    public static android.content.Context getHostContext(AbstractChatListFragment fragment) {
        return fragment.activity;
    }

    @NotNull
    public final String getC0Prefix() {
        return c0Prefix;
    }

    @NotNull
    public final String getC0Key() {
        return c0Key;
    }

    @NotNull
    public final String getO4Prefix() {
        return o4Prefix;
    }

    @NotNull
    public final String getI2Prefix() {
        return i2Prefix;
    }

    @NotNull
    public final String getO0Prefix() {
        return o0Prefix;
    }

    @NotNull
    public final String getMyPrefix() {
        return myPrefix;
    }

    @NotNull
    public final String getC2Prefix() {
        return c2Prefix;
    }

    @NotNull
    public final String getO2Prefix() {
        return o2Prefix;
    }

    @NotNull
    public final String getT2Prefix() {
        return t2Prefix;
    }

    @NotNull
    public final String getC1Prefix() {
        return c1Prefix;
    }

    @NotNull
    public final String getM2Prefix() {
        return m2Prefix;
    }

    @NotNull
    public final String getC1Key() {
        return c1Key;
    }

    @Nullable
    public final ConversationProvider getConversationProvider() {
        return conversationProvider;
    }

    public final void setConversationProvider(@Nullable ConversationProvider conversationProvider) {
        this.conversationProvider = conversationProvider;
    }

    /**
     * Returns the same adapter object as getListAdapter.
     */
    @Nullable
    public final BaseQuickAdapter<ConversationInfo, BaseViewHolder> getQuickAdapter() {
        return listAdapter;
    }

    @Nullable
    public final BaseQuickAdapter<ConversationInfo, BaseViewHolder> getListAdapter() {
        return listAdapter;
    }
    /**
     * The default is a ConversationAdapter on the host activity; a subclass may override this, and
     * initUI then attaches the click and long-click listeners to whatever it returns.
     */
    @NotNull
    public BaseQuickAdapter<ConversationInfo, BaseViewHolder> createListAdapter() {
        return new ConversationAdapter(activity);
    }

    /**
     * Rebuilds the shown list from the provider's full data source, keeping in source order only
     * the entries matchesFilter accepts, and logs every id seen and every id kept. An empty
     * result, including an empty source, shows the no-content view; any other result hides it.
     */
    public void refreshAdapterData() {
        if (conversationProvider == null) {
            return;
        }
        Iterable dataSource = conversationProvider.getDataSource();
        Collection destination = new ArrayList();
        Iterator iterator = dataSource.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            ConversationInfo conversationInfo = (ConversationInfo)element;
            Log.i("AbstractChatList", "all id = " + conversationInfo.getId());
            boolean match = this.matchesFilter(conversationInfo);
            if (match) {
                Log.i("AbstractChatList", "matchid id = " + conversationInfo.getId());
                destination.add(element);
            }
        }

        List filtered = (List)destination;
        listAdapter.setNewData(filtered);
        if (filtered.isEmpty()) {
            showNoContentView("这里还没有消息哦～");
        } else {
            hideNoContentView();
        }

    }

    /**
     * Decides which conversations this list shows; it is called once for each cached conversation
     * on every refreshAdapterData.
     */
    public abstract boolean matchesFilter(@NotNull ConversationInfo info);

    public int getLayoutResId() {
        return R.layout.fragment_chat_list;
    }

    @Override
    public int getLayoutId() {
        return this.getLayoutResId();
    }


    @Override
    public void initData() {
        super.initData();
        // EventBus throws when the same subscriber registers twice, so this check lets initData
        // run again without an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        RecyclerView rv_chat = (RecyclerView)this.findCachedView(R.id.rv_chat);
        rv_chat.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter must exist before the click listeners are set on it and before it is
        // attached to rv_chat below.
        listAdapter = createListAdapter();
        listAdapter.setOnItemClickListener(new ConversationItemClickListener(this));
        listAdapter.setOnItemLongClickListener(new ConversationLongClickListener(this));
        RecyclerView rv_chat22 = (RecyclerView)this.findCachedView(R.id.rv_chat);
        rv_chat22.setAdapter(listAdapter);
        SmartRefreshLayout smartrefresh = (SmartRefreshLayout)this.findCachedView(R.id.smartrefresh);
        // Pull-to-refresh calls onRefresh on this fragment; load-more is switched off, so only a
        // pull-down starts a load.
        smartrefresh.setOnRefreshListener(this);
        SmartRefreshLayout smartrefresh22 = (SmartRefreshLayout)this.findCachedView(R.id.smartrefresh);
        smartrefresh22.setEnableLoadMore(false);
        // Paired with the removal in onDestroy rather than onDestroyView, so the listener stays
        // registered while only the view is destroyed.
        TUIKit.addIMEventListener(this.imListener);
    }

    @Override
    @NotNull
    public ChatListPresenter initPresenter() {
        return new ChatListPresenter();
    }

    /**
     * All three EventBus handlers ignore the event's contents and just start a full reload.
     */
    @Subscribe
    public void referChat(@NotNull ReferChatEvent event) {
        this.loadConversations();
    }

    @Subscribe
    public void refreshChatList(@NotNull RefreshChatListEvent event) {
        this.loadConversations();
    }

    @Subscribe
    public void delConversation(@NotNull DeleteChatEvent event) {
        this.loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment returns to the foreground, not only on first display.
        this.loadConversations();
    }


    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        this.loadConversations();
    }
    public final void loadConversations() {
        // The loaded conversations are handed to a ConversationRefreshCallback that holds this
        // fragment.
        ConversationManagerKit.getInstance().loadConversation(new ConversationRefreshCallback(this));
    }

    /**
     * For a System conversation whose last message starts with a group-system kick-off element,
     * only the shown list is refreshed and the merge is skipped. Every other conversation is
     * converted and either replaces the cached entry with the same id in place or is appended. The
     * whole list is then sorted once, stored back and shown.
     */
    public final void updateConversationList(List<TIMConversation> conversationList) {
        // XOR with true is a negation: the method continues only for a non-empty batch and an
        // existing provider, and otherwise does nothing.
        if ((conversationList == null || conversationList.isEmpty()) ^ true && this.conversationProvider != null) {
            List dataSource = conversationProvider.getDataSource();
            Iterator conversationIterator = conversationList.iterator();

            while(conversationIterator.hasNext()) {
                TIMConversation chat = (TIMConversation)conversationIterator.next();
                TIMConversationType type = chat.getType();
                if (type == TIMConversationType.System) {
                    TIMMessage lastMessage = chat.getLastMsg();
                    // A last message with no elements skips the kick-off check and goes on to the
                    // normal merge.
                    if (lastMessage.getElementCount() > 0) {
                        TIMElem ele = lastMessage.getElement(0);
                        TIMElemType elemType = ele.getType();
                        if (elemType == TIMElemType.GroupSystem) {
                            // kicked out of a group: only refresh the shown list
                            if (((TIMGroupSystemElem)ele).getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE) {
                                this.refreshAdapterData();
                                continue;
                            }
                        }
                    }
                }

                ConversationInfo conversation = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(chat);
                // A null conversion result drops that conversation from this batch.
                if (conversation != null) {
                    // replace the cached entry with the same id, or append it
                    boolean isFind = false;
                    Iterator cacheIterator = dataSource.iterator();
                    int index = 0;

                    // Walks the cache until an id match or the end. For cache ids [a, b, c] and an
                    // incoming b, index 1 is replaced, isFind ends the walk and nothing is
                    // appended; an incoming d walks all three, leaves with isFind still false and
                    // is appended at position 3.
                    while(true) {
                        if (cacheIterator.hasNext()) {
                            Object element = cacheIterator.next();
                            ConversationInfo cacheInfo = (ConversationInfo)element;
                            if (TextUtils.equals(cacheInfo.getId(), conversation.getId())) {
                                // Removing and then inserting at the same index keeps the entry in
                                // its place; the iterator is not used again afterwards, because
                                // the loop breaks right after.
                                dataSource.remove(index);
                                dataSource.add(index, conversation);
                                isFind = true;
                            }

                            ++index;
                            if (!isFind) {
                                continue;
                            }
                        }

                        if (!isFind) {
                            dataSource.add(conversation);
                        }
                        break;
                    }
                }
            }

            // Sorting once after the whole batch also puts appended entries into sorted position
            // before the adapter is refreshed.
            this.conversationProvider.setDataSource(ConversationManagerKit.getInstance().sortConversations(dataSource));
            this.refreshAdapterData();
        }

    }

    /**
     * The base version rejects every conversation; refreshAdapterData consults matchesFilter, not
     * this method.
     */
    public boolean isFilterMatch(@NotNull ConversationInfo info) {
        return false;
    }
    public void openChat(@NotNull String targetId) {
        // TextUtils.isEmpty covers null too, so a null or empty id opens nothing; otherwise the
        // chat route opens as a group chat.
        if (!TextUtils.isEmpty(targetId)) {
            ARouter.getInstance().build("/chat/chat").withString("chat_id", targetId).withBoolean("is_group", true).navigation();
        }

    }

    public void openSingleChat(boolean isPlayAnim, @Nullable String id) {
        // Opens the same route as a one-to-one chat and passes isPlayAnim through; the id is
        // passed on as given, even if null or empty.
        ARouter.getInstance().build("/chat/chat").withString("chat_id", id).withBoolean("is_group", false).withBoolean("isPlayAnim", isPlayAnim).navigation();
    }

    /**
     * Returns the view with this id under the fragment's root and caches it by id, or null while
     * the fragment has no view. An id that is not found caches null, so the next call looks it up
     * again.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }

            view = view2.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops the views of the destroyed hierarchy, so a recreated view is
        // looked up afresh instead of being served stale entries.
        clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener that initUI added to TUIKit.
        TUIKit.removeIMEventListener(this.imListener);
    }
}
