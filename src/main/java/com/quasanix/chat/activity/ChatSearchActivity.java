/*
 * Live chat search screen: each edit to the search box stores the text as keyword and asks the
 * presenter to search, and results are shown through showSearchResult. Results come in two
 * sections, group chats and one-to-one chats. Each section has its own ChatSearchResultAdapter,
 * its own RecyclerView and its own click listener. Both adapters read the shared keyword when
 * binding rows, so matched text is highlighted with the latest query. The static getters expose
 * the adapters and keyword to helper classes that are given this activity.
 */
package com.quasanix.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.chat.bean.ImChatFindBean;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.FindUtil;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.ChatSearchItemClickListener;
import unnamed.ChatSearchGroupItemClickListener;
import unnamed.ChatSearchPresenter;

@Route(path = "/chat/chatSearch")
public class ChatSearchActivity extends BaseMVPCompatActivity<ChatSearchPresenter> implements TextWatcher {

    @BindView(R2.id.edSearch)
    public EditText edSearch;
    @BindView(R2.id.tvCancel)
    public TextView tvCancel;
    @BindView(R2.id.p2precyclerView)
    public RecyclerView p2precyclerView;
    @BindView(R2.id.llp2p)
    public LinearLayout llp2p;
    @BindView(R2.id.p2gRecyclerView)
    public RecyclerView p2gRecyclerView;
    @BindView(R2.id.llp2g)
    public LinearLayout llp2g;
    @BindView(R2.id.noContentText)
    public TextView noContentText;
    @BindView(R2.id.rlEmptyView)
    public RelativeLayout rlEmptyView;
    /**
     * Both adapters are created empty in initView and filled only by showSearchResult.
     */
    public ChatSearchResultAdapter p2pAdapter, p2gAdapter;
    /**
     * Null until the first text change; convert reads it for highlighting.
     */
    public String keyword;

    /**
     * Static accessors let listener and presenter classes that hold this activity reach its
     * adapters and keyword.
     */
    public static ChatSearchResultAdapter getP2pAdapter(ChatSearchActivity activity) {
        return activity.p2pAdapter;
    }

    public static ChatSearchResultAdapter getP2gAdapter(ChatSearchActivity activity) {
        return activity.p2gAdapter;
    }

    public static String getKeyword(ChatSearchActivity activity) {
        return activity.keyword;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_search_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        p2pAdapter = new ChatSearchResultAdapter(null);
        p2precyclerView.setLayoutManager(new LinearLayoutManager(activity));
        p2precyclerView.setAdapter(p2pAdapter);
        p2pAdapter.setOnItemClickListener(new ChatSearchItemClickListener(this));
        p2gAdapter = new ChatSearchResultAdapter(null);
        p2gRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        p2gRecyclerView.setAdapter(p2gAdapter);
        p2gAdapter.setOnItemClickListener(new ChatSearchGroupItemClickListener(this));
        edSearch.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stored before the search call so rows bound from the coming results highlight this exact
        // text; a search runs on every keystroke, including when the box is cleared.
        keyword = s.toString();
        mPresenter.search(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R2.id.tvCancel)
    public void onViewClicked() {
        finish();
    }
    public void showSearchResult(ImChatFindBean imChatFindBean) {
        // A null result leaves both sections and the empty view as they were.
        if (imChatFindBean == null) {
            return;
        }
        List<ImChatFindBean.P2gBean> p2gBeans = imChatFindBean.getP2g();
        // A missing or empty section is hidden, but its adapter keeps the rows it had before.
        if (p2gBeans != null && p2gBeans.size() > 0) {
            llp2g.setVisibility(View.VISIBLE);
            p2gAdapter.setNewData(p2gBeans);
        } else {
            llp2g.setVisibility(View.GONE);
        }
        List<ImChatFindBean.P2gBean> p2pBeans = imChatFindBean.getP2p();
        if (p2pBeans != null && p2pBeans.size() > 0) {
            llp2p.setVisibility(View.VISIBLE);
            p2pAdapter.setNewData(p2pBeans);
        } else {
            llp2p.setVisibility(View.GONE);
        }
        // The empty view shows only when both sections are empty; for example, zero groups and two
        // chats keeps it hidden.
        if ((p2gBeans == null || p2gBeans.size() == 0) && (p2pBeans == null || p2pBeans.size() == 0)) {
            rlEmptyView.setVisibility(View.VISIBLE);
        } else {
            rlEmptyView.setVisibility(View.GONE);
        }

    }
    /**
     * Row adapter shared by both sections; each row shows the avatar, highlighted nickname,
     * highlighted message text and a formatted time.
     */
    public class ChatSearchResultAdapter extends BaseQuickAdapter<ImChatFindBean.P2gBean, BaseViewHolder> {


        public ChatSearchResultAdapter(@Nullable List<ImChatFindBean.P2gBean> data) {
            super(R.layout.item_chat_search_layout, data);
        }

        @Override
        public void convert(BaseViewHolder helper, ImChatFindBean.P2gBean item) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.default_user_icon);
            Glide.with(mContext).load(item.getIconUrl()).apply(options.dontAnimate()).into((ImageView) helper.getView(R.id.ivIcon));
            SpannableString searchText1 = FindUtil.findSearch(item.getNickName(), keyword);
            helper.setText(R.id.tvNotificatTitle, searchText1);
            SpannableString searchText = FindUtil.findSearch(item.getMsgContent(), keyword);
            helper.setText(R.id.tvNotificatDesc, searchText);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String msgTime = item.getMsgTime();
            // The ParsePosition overload of parse returns null instead of throwing when the text
            // does not fit the pattern, so a time such as "abc" and a missing time both take the
            // branch below.
            Date parse = msgTime == null ? null : simpleDateFormat.parse(msgTime, new ParsePosition(0));
            if (parse == null) {
                // Clearing the cell keeps a recycled row from showing the time of the item it held
                // before.
                helper.setText(R.id.tvNotificatTime, "");
                return;
            }
            long time = parse.getTime();
            // The parsed milliseconds are handed to DateTimeUtil for the chat-style display.
            helper.setText(R.id.tvNotificatTime, DateTimeUtil.getNewChatTime(time));

        }
    }

    @NonNull
    @Override
    public ChatSearchPresenter initPresenter() {
        return new ChatSearchPresenter();
    }
}
