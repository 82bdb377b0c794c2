/*
 * Shows an organisation's message board as a paged list and lets members post messages and act on
 * them. The orgId comes from the arguments written by newInstance. updateDataList requests page 1
 * of ten items, and loadMoreData requests the current page; each hands its result to its own
 * observer together with mRxManager. The refreshing and loadingMore flags stop a second request of
 * the same kind while one is flagged. Posting goes through the input dialog into onSend and then
 * the presenter, and a long press on an item opens a bubble menu whose action a separate click
 * listener handles.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.R;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.BubbleLayout;
import com.quasanix.md51schoollife.bean.ChatByOrgBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommentInputDialog;
import unnamed.SocietyMessageBoardPresenter;
import unnamed.SendMessageClickListener;
import unnamed.MessageBoardObserver2;
import unnamed.SocietyMessageBoardObserver;
import unnamed.MessageBoardAdapter;
import unnamed.MessageBoardActionClickListener;

public class SocietyMessageBoardFragment extends BaseMVPCompatFragment<SocietyMessageBoardPresenter> implements OnRefreshListener, OnLoadMoreListener, CommentInputDialog.OnSendListener, BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Rebuilt on every long press, so it only ever holds the most recent bubble menu.
     */
    public BubbleDialog bubbleDialog;
    public String orgId;
    /**
     * Page number sent by loadMoreData; every refresh resets it to 1.
     */
    public int page = 1;
    public MessageBoardAdapter adapter;
    public CommentInputDialog inputDialog;
    public RelativeLayout sendMessageLayout;
    /**
     * Set to true when a request starts and checked first, so a request is skipped while its flag
     * is still set.
     */
    public boolean refreshing;
    public boolean loadingMore;
    public BubbleDialog.Position bubblePosition = BubbleDialog.Position.TOP;
    /**
     * Reused across sends: onSend clears it before filling orgId, userId and chatContent, so no
     * key from an earlier message survives.
     */
    public HashMap<String, Object> chatParams = new HashMap<>(3);

    /**
     * Static accessors that take the fragment as an argument and hand callers its dialog, adapter,
     * bubble and error-view calls.
     */
    public static CommentInputDialog getInputDialog(SocietyMessageBoardFragment fragment) {
        return fragment.inputDialog;
    }

    public static MessageBoardAdapter getAdapter(SocietyMessageBoardFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Same effect as showLoadError: both show the load-error view with the given message.
     */
    public static void showLoadFailure(SocietyMessageBoardFragment fragment, String message) {
        fragment.showLoadErrorView(message);
    }

    public static void showNoContent(SocietyMessageBoardFragment fragment, String message) {
        fragment.showNoContentView(message);
    }

    public static void showLoadError(SocietyMessageBoardFragment fragment, String message) {
        fragment.showLoadErrorView(message);
    }

    public static BubbleDialog getBubbleDialog(SocietyMessageBoardFragment fragment) {
        return fragment.bubbleDialog;
    }

    @Override
    public void initData() {
        super.initData();
        // Created with no initial data.
        adapter = new MessageBoardAdapter(null);
        // Throws if the fragment was created without arguments; newInstance always supplies them.
        orgId = getArguments().getString("orgId");
        updateDataList();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.fragment_message_board;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Looks up the send bar in the host activity's layout, not the fragment's, so the activity
        // must contain rlSendMessage or the next call fails.
        sendMessageLayout = getActivity().findViewById(com.quasanix.md51schoollife.R.id.rlSendMessage);
        sendMessageLayout.setOnClickListener(new SendMessageClickListener(this));
        initRecyclerView();
        // The fragment itself is the send listener, so text confirmed in the dialog arrives in
        // onSend.
        inputDialog = new CommentInputDialog(getActivity(), this);
    }

    public void loadMoreData() {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        // Same query as updateDataList, except that page keeps its current value instead of being
        // reset.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("orgId", orgId);
        NetworkManager.getRetrofit().create(ApiService.class).getOrgChatByOrg(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyMessageBoardObserver(this, mRxManager));
    }


    @Override
    @NonNull
    public SocietyMessageBoardPresenter initPresenter() {
        return new SocietyMessageBoardPresenter();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the pressed row's data, assuming every item is a ChatByOrgBean.
        ChatByOrgBean bean = (ChatByOrgBean) this.adapter.getData().get(position);
        // The bubble points at this row's tvFlag view rather than at the whole row.
        View quickView = view.findViewById(com.quasanix.md51schoollife.R.id.tvFlag);
        BubbleLayout bubbleLayout = new BubbleLayout(getActivity());
        bubbleLayout.setBubbleColor(Color.parseColor("#333333"));
        bubbleLayout.setLookLength(DisplayUtils.dp2px(getActivity(), 10f));//小箭头尺寸
        bubbleLayout.setLookWidth(DisplayUtils.dp2px(getActivity(), 14f));//小箭头尺寸
        bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(getActivity(), 3f));//圆角
        View contentView = LayoutInflater.from(getActivity()).inflate(com.quasanix.md51schoollife.R.layout.dialog_view5, null);
        TextView tvCallback = contentView.findViewById(com.quasanix.md51schoollife.R.id.tvCallback);
        bubbleDialog = new BubbleDialog(getActivity())
                .addContentView(contentView)
                .setClickedView(quickView)
                .setOffsetY(8)
                .setTransParentBackground()
                .setPosition(bubblePosition)
                .setBubbleLayout(bubbleLayout)
                .autoPosition(null)
                .setThroughEvent(false, true);
        // A president gets the delete label. The author, when not a president, gets revoke. For
        // anyone else the dialog is built but never shown.
        if (bean.isCurrentUserIsPresident()) {
            tvCallback.setText(com.quasanix.md51schoollife.R.string.delete);
            bubbleDialog.show();
        }
        if (!bean.isCurrentUserIsPresident() && bean.getUserId().equals(UserManager.getUserInfo().getId())) {
            tvCallback.setText(com.quasanix.md51schoollife.R.string.revoke);
            bubbleDialog.show();
        }
        // The listener is attached even when no menu was shown.
        contentView.findViewById(com.quasanix.md51schoollife.R.id.tvCallback).setOnClickListener(new MessageBoardActionClickListener(this, tvCallback, bean));
        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only a refresh fetches page 1, so load-more does nothing until page has moved past 1.
        if (page > 1) {
            loadMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        updateDataList();
    }

    public final void removePreviousView() {
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    public void updateDataList() {
        if (refreshing) {
            return;
        }
        // Clears any error or empty view left from an earlier attempt before the new request.
        removePreviousView();
        refreshing = true;
        // Example: after reaching page 3, a pull to refresh sets page back to 1 and asks for page
        // 1 again.
        page = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("orgId", orgId);
        NetworkManager.getRetrofit().create(ApiService.class).getOrgChatByOrg(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new MessageBoardObserver2(this, mRxManager));
    }

    /**
     * Both retry entry points restart from the first page.
     */
    public void retryLoadFirstPage() {
        updateDataList();
    }

    public void retryAfterError() {
        updateDataList();
    }


    @Override
    public void onSend(String content) {
        // Null or empty text shows an error toast and leaves the dialog open; text made only of
        // spaces passes this check.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(com.quasanix.md51schoollife.R.string.error_comment_content);
            return;
        }
        chatParams.clear();
        chatParams.put("orgId", orgId);
        chatParams.put("userId", UserManager.getUserInfo().getId());
        chatParams.put("chatContent", content);
        mPresenter.sendMessage(chatParams);
        // The dialog closes as soon as the request goes to the presenter, without waiting for its
        // result.
        inputDialog.dismiss();
    }


    /**
     * Stores orgId under the same key that initData reads back.
     */
    public static SocietyMessageBoardFragment newInstance(String orgId) {
        SocietyMessageBoardFragment fragment = new SocietyMessageBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
