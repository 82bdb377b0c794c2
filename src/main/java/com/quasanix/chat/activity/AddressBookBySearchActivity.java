/*
 * Shows address book entries of one category in a list with pull-to-refresh and paged loading,
 * plus a search field that opens a separate result screen. Loading goes through
 * AddressBookSearchPresenter, and every request passes the search text, the category, the current
 * pageIndex and whether it is a load-more. onDataLoaded takes each page, ends the refresh or
 * load-more animation, and either replaces or appends rows. pageIndex is shared state: refresh
 * resets it to 1, and onDataLoaded advances it after each non-empty page until the last page.
 */
package com.quasanix.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.chat.bean.AddressBookInfoBean;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.CommonDataListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import unnamed.AddressBookSearchPresenter;
import unnamed.AddressBookSearchItemClickListener;

/**
 * 搜索通讯录界面
 */
@Route(path = "/chat/addressBookBySearch")
public class AddressBookBySearchActivity extends BaseMVPCompatActivity<AddressBookSearchPresenter> implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R2.id.text_title)
    public TextView textTitle;
    @BindView(R2.id.right_text)
    public TextView rightText;
    @BindView(R2.id.right_icon)
    public ImageView rightIcon;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_line)
    public View toolbarLine;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.noContentView)
    public ViewStub noContentView;
    @BindView(R2.id.tvSearch)
    public TextView tvSearch;
    @BindView(R2.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    public String category;
    public String title;
    /**
     * Page number for the next request, starting at 1; onDataLoaded increments it and stops at the
     * page count.
     */
    public int pageIndex = 1;
    /**
     * Mode of the latest request; onLoadMore sets it to true and onRefresh sets it to false.
     */
    public boolean loadingMore = false;
    public AddressBookSearchAdapter resultAdapter;

    /**
     * Static accessor for the result adapter of the given activity.
     */
    public static AddressBookSearchAdapter getResultAdapter(AddressBookBySearchActivity activity) {
        return activity.resultAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book_by_search;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras leave category and title null; title becomes the toolbar text through
        // getTitleText.
        category = getIntent().getStringExtra("category");
        title = getIntent().getStringExtra("title");

        // Starts the first load right away, with page 1 and whatever text tvSearch holds, so that
        // view and the presenter must already exist when initData runs.
        mPresenter.searchAddressBook(tvSearch.getText().toString(), category, pageIndex, loadingMore);
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public void initView(Bundle view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        smartrefresh.setOnLoadMoreListener(this);
        smartrefresh.setOnRefreshListener(this);

        // Starts with no rows; onDataLoaded fills it.
        resultAdapter = new AddressBookSearchAdapter(null);
        recyclerView.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new AddressBookSearchItemClickListener(this));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        // Requests pageIndex as it stands, which onDataLoaded has already advanced past the last
        // page shown.
        mPresenter.searchAddressBook(tvSearch.getText().toString(), category, pageIndex, loadingMore);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadingMore = false;
        // Going back to the first page in non-load-more mode makes onDataLoaded replace the list
        // instead of appending.
        pageIndex = 1;
        mPresenter.searchAddressBook(tvSearch.getText().toString(), category, pageIndex, loadingMore);
    }


    @OnClick(R2.id.tvSearch)
    public void onViewClicked() {
        // The search field only opens the result screen, passing the category; it does not filter
        // this list.
        ARouter.getInstance().build("/chat/addressBookSearchResult")
                .withString("category", category)
                .navigation();
    }

    @NonNull
    @Override
    public AddressBookSearchPresenter initPresenter() {
        return new AddressBookSearchPresenter();
    }

    public class AddressBookSearchAdapter extends BaseQuickAdapter<AddressBookInfoBean, BaseViewHolder> {
        public AddressBookSearchAdapter(@Nullable List<AddressBookInfoBean> data) {
            super(R.layout.addbook_item_layout, data);
        }

        @Override
        public void convert(BaseViewHolder helper, AddressBookInfoBean item) {
            helper.setText(R.id.tvUserName, item.getTargetName());


            // The avatar loads from getTargetShortCut with no animation, and the default user icon
            // shows until the image arrives.
            Glide.with(mContext).load(item.getTargetShortCut())
                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user))
                    .into((ImageView) helper.getView(R.id.ivUserAvatar));
        }
    }

    public void onDataLoaded(CommonDataListBean<AddressBookInfoBean> model, boolean loadMore) {
        if (loadMore) {
            // Ends whichever indicator matches the request, after a 200 ms delay.
            smartrefresh.finishLoadMore(200);
        } else {
            smartrefresh.finishRefresh(200);
        }

        // An empty page shows the no-content view and leaves both the adapter and pageIndex
        // unchanged.
        List<AddressBookInfoBean> items = model.getItems();
        if (!items.isEmpty()) {
            hideNoContentView();
            if (!loadMore) {
                resultAdapter.setNewData(items);
            } else {
                resultAdapter.addData(items);
            }

            // Example: with 3 pages, page 1 moves pageIndex to 2 and page 2 moves it to 3; once
            // page 3 loads, pageIndex stays 3 and the layout is told there is no more data.
            if (pageIndex < model.getPages()) {
                pageIndex++;
            } else {
                smartrefresh.setNoMoreData(true);
            }
        } else {

            showNoContentView("空空的哦");

        }
    }
}
