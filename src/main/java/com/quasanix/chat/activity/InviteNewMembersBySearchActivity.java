/*
 * Paged contact search for inviting people into a group. The first load, pull-to-refresh and each
 * keystroke ask the presenter for page 1, while load-more asks for the current pageNum.
 * onDataLoaded then either replaces the adapter or appends to it, and advances pageNum. Tapping a
 * row's checkbox toggles its isSelect flag. The invite button puts every selected target id into a
 * SocInviteInfoBean, posts it on EventBus and closes the screen.
 */
package com.quasanix.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.quasanix.chat.bean.AddressBookInfoBean;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SocInviteInfoBean;
import com.quasanix.common.utils.FindUtil;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.InviteItemClickListener;
import unnamed.InviteMembersPresenter;

@Route(path = "/chat/inviteNewMembersBySearch")
public class InviteNewMembersBySearchActivity extends BaseMVPCompatActivity<InviteMembersPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, TextWatcher {


    @BindView(R2.id.tvSearch)
    public EditText tvSearch;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(R2.id.btnInvite)
    public Button btnInvite;
    @BindView(R2.id.noContentView)
    public ViewStub noContentView;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.rightText)
    public TextView rightText;
    @BindView(R2.id.rightIcon)
    public ImageView rightIcon;
    @BindView(R2.id.textTitle)
    public TextView textTitle;
    @BindView(R2.id.toolbarLine)
    public View toolbarLine;
    /**
     * Intent extras read in initData; category and groupId go with every search request, and
     * chatId, groupId and groupName go into the invite event.
     */
    public String title;
    public String category;
    public String chatId;
    public String groupId;
    public String groupName;
    /**
     * Replaced by a new instance whenever a first-page result arrives; getSearchAdapter reads this
     * field, so callers get whichever instance is current.
     */
    public InviteMemberSearchAdapter searchAdapter;
    /**
     * Next page to request; starts at 1, is reset to 1 on refresh and on text change, and is
     * raised by onDataLoaded only while more pages remain.
     */
    public int pageNum = 1;
    /**
     * Sent with each request to mark a load-more; onDataLoaded receives its own flag to choose
     * between appending and replacing.
     */
    public boolean isLoadingMore;

    public static InviteMemberSearchAdapter getSearchAdapter(InviteNewMembersBySearchActivity activity) {
        return activity.searchAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activiyt_invite_new_members_by_search;
    }

    @Override
    public String getTitleText() {
        // Null when the intent carries no "title" extra.
        return title;
    }


    @Override
    public void initData() {
        super.initData();

        title = getIntent().getStringExtra("title");
        category = getIntent().getStringExtra("category");
        chatId = getIntent().getStringExtra("chatId");
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
        // Initial load at page 1 with whatever text the box holds.
        mPresenter.search(tvSearch.getText().toString(), category, groupId, pageNum, isLoadingMore);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        smartrefresh.setOnRefreshListener(this);
        smartrefresh.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        tvSearch.addTextChangedListener(this);
        // Starts empty with an empty keyword; the first page result swaps in a new adapter that
        // carries the search text.
        searchAdapter = new InviteMemberSearchAdapter(null, "");
        searchAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(searchAdapter);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddressBookInfoBean itemBean = searchAdapter.getData().get(position);
        if (itemBean.isSelect()) {
            itemBean.setSelect(false);
        } else {
            itemBean.setSelect(true);
        }
        searchAdapter.notifyItemChanged(position);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is left as is, because onDataLoaded already moved it to the next page.
        isLoadingMore = true;
        mPresenter.search(tvSearch.getText().toString(), category, groupId, pageNum, isLoadingMore);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadingMore = false;
        // Starts over from page 1, so the result replaces the adapter instead of appending.
        pageNum = 1;
        mPresenter.search(tvSearch.getText().toString(), category, groupId, pageNum, isLoadingMore);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A new keyword restarts at page 1, and the result replaces the list.
        isLoadingMore = false;
        pageNum = 1;
        mPresenter.search(s.toString(), category, groupId, pageNum, isLoadingMore);


    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public class InviteMemberSearchAdapter extends BaseQuickAdapter<AddressBookInfoBean, BaseViewHolder> {

        public String keyword;

        public InviteMemberSearchAdapter(@Nullable List<AddressBookInfoBean> data, String keyword) {
            super(R.layout.multiple_choice_item_layout, data);
            this.keyword = keyword;
        }

        @Override
        public void convert(BaseViewHolder helper, AddressBookInfoBean item) {
            // Highlights the keyword inside the target name in the theme color.
            CharSequence builder = FindUtil.findSearch(ResUtils.getColor(R.color.theme_color), item.getTargetName(), keyword);
            helper.setText(R.id.tvUserName, builder);
            Glide.with(mContext)
                    .load(item.getTargetShortCut())
                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user))
                    .into((ImageView) helper.getView(R.id.ivUserAvatar));
            // The checkbox image follows isSelect, so flipping the flag and notifying the row is
            // enough to redraw it.
            if (item.isSelect()) {
                Glide.with(mContext)
                        .load(R.drawable.btn_checkbox_press)
                        .apply(new RequestOptions()
                                .dontAnimate()
                                .placeholder(R.drawable.btn_checkbox_normal)
                        )
                        .into((ImageView) helper.getView(R.id.ivSelectStatus));
            } else {
                Glide.with(mContext)
                        .load(R.drawable.btn_checkbox_normal)
                        .apply(new RequestOptions()
                                .dontAnimate()
                                .placeholder(R.drawable.btn_checkbox_normal)
                        )
                        .into((ImageView) helper.getView(R.id.ivSelectStatus));
            }
            // Registers the checkbox for child clicks, which is how taps reach onItemChildClick.
            helper.addOnClickListener(R.id.ivSelectStatus);

        }
    }

    @OnClick(R2.id.btnInvite)
    public void onViewClicked() {
        // Selection is read from the current adapter only, so choices made in an earlier search
        // whose adapter was replaced are not included.
        List<AddressBookInfoBean> data = searchAdapter.getData();
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                userIds.add(data.get(i).getTargetId());
            }
        }
        // With nothing selected, a toast asks for at least one contact and the screen stays open.
        if (userIds.size() > 0) {
            ToastUtils.showToast("邀请成功");
            SocInviteInfoBean socInviteInfoBean = new SocInviteInfoBean(chatId, groupId, groupName, userIds);
            EventBus.getDefault().post(socInviteInfoBean);
            finish();
        } else {
            ToastUtils.showToast("请至少选择一个联系人");
        }

    }
    /**
     * The parameter, not the field, decides whether load-more or refresh is finished; either
     * spinner stops after a 200 ms delay.
     */
    public void onDataLoaded(CommonDataListBean<AddressBookInfoBean> commonDataListBean, boolean isLoadingMore) {
        if (isLoadingMore) {
            smartrefresh.finishLoadMore(200);
        } else {
            smartrefresh.finishRefresh(200);
        }

        List<AddressBookInfoBean> items = commonDataListBean.getItems();
        if (!items.isEmpty()) {
            hideNoContentView();
            // A first page builds a fresh adapter with the box's current text as keyword and
            // reattaches both listeners, so highlighting follows the query.
            if (!isLoadingMore) {

                searchAdapter = new InviteMemberSearchAdapter(items, tvSearch.getText().toString());
                recyclerView.setAdapter(searchAdapter);
                searchAdapter.setOnItemClickListener(new InviteItemClickListener(this));
                searchAdapter.setOnItemChildClickListener(this);
            } else {
                searchAdapter.addData(items);

            }
            // For example, with 3 pages and pageNum 1, this result moves pageNum to 2; once
            // pageNum reaches 3, no more loading is offered.
            if (pageNum < commonDataListBean.getPages()) {
                pageNum++;
            } else {
                smartrefresh.setNoMoreData(true);
            }
        } else {
            // An empty result shows the placeholder without clearing rows already in the adapter.
            showNoContentView("空空的哦");
        }
    }

    @NonNull
    @Override
    public InviteMembersPresenter initPresenter() {
        return new InviteMembersPresenter();
    }


}
