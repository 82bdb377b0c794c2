/*
 * Runs a contact search for the text in edSearch, limited to the category passed in the intent,
 * and shows the results as a paged list. Three things call the presenter's searchByPage with the
 * current text, the category, the page and a load-more flag: non-empty typing, pull-to-refresh and
 * pull-up. showSearchResult applies a page of results for that flag. It either replaces the rows
 * or appends to them, and moves page forward. page resets to 1 for each new search. The adapter
 * highlights the current keyword inside each row's name.
 */
package com.quasanix.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.quasanix.chat.bean.AddressBookInfoBean;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.utils.FindUtil;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import unnamed.AddressBookSearchResultItemClickListener;
import unnamed.AddressBookSearchResultPresenter;

@Route(path = "/chat/addressBookSearchResult")
public class AddressBookSearchResultActivity extends BaseMVPCompatActivity<AddressBookSearchResultPresenter> implements OnRefreshListener, OnLoadMoreListener, TextWatcher {
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.badNetworkView)
    public ViewStub badNetworkView;
    @BindView(R2.id.noContentView)
    public ViewStub noContentView;
    @BindView(R2.id.loadErrorView)
    public ViewStub loadErrorView;
    @BindView(R2.id.edSearch)
    public EditText edSearch;
    @BindView(R2.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(R2.id.tvCancel)
    public TextView tvCancel;
    /**
     * Page number sent with the next request. Typing and refresh reset it to 1, and
     * showSearchResult advances it after a non-empty page. Example with 3 pages: the first result
     * moves it 1→2, load-more asks for 2 and moves it to 3, then load-more asks for 3 and, since 3
     * is not below 3, sets no-more-data.
     */
    public int page=1;
    public SearchResultAdapter adapter;
    /**
     * Read from the "category" extra and passed unchanged to every search; null when the intent
     * carries no such extra.
     */
    public String category;
    /**
     * Set by the last refresh or load-more gesture. Searches started by typing reset it to
     * false.
     */
    public boolean isLoadMore=false;

    /**
     * Static accessor for the adapter field, which stays null until initData has run.
     */
    public static SearchResultAdapter getAdapter(AddressBookSearchResultActivity activity) {
        return activity.adapter;
    }

    @Override
    public String getTitleText() {
        return "通讯录";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book_by_search_result;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter starts with the text that is in the field when initData runs. Later typing
        // updates adapter.keyword in onTextChanged.
        adapter = new SearchResultAdapter(null, edSearch.getText().toString());
        category = getIntent().getStringExtra("category");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        smartrefresh.setOnLoadMoreListener(this);
        smartrefresh.setOnRefreshListener(this);
        // Every edit, clearing included, reaches onTextChanged, so each keystroke either starts a
        // page-1 search or shows the empty state.
        edSearch.addTextChangedListener(this);
    }

    /*上拉加载更多*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMore=true;
        // page already points past the last page shown, because showSearchResult advanced it. The
        // text is read fresh, so an edit made without a new search would fetch a later page of
        // different text.
        mPresenter.searchByPage(edSearch.getText().toString() ,category ,page,isLoadMore);
    }

    /*下拉刷新*/
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMore=false;
        // Back to page 1 so the refresh result replaces the list instead of being appended to it.
        page=1;
        mPresenter.searchByPage(edSearch.getText().toString() ,category,page,isLoadMore);
    }

    @NonNull
    @Override
    public AddressBookSearchResultPresenter initPresenter() {
        return new AddressBookSearchResultPresenter();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that StringUtils.isEmpty treats as empty sends no request; the placeholder is shown
        // and the rows are cleared at once.
        if (!StringUtils.isEmpty(s.toString())) {
            adapter.keyword = s.toString();
            page=1;
            isLoadMore=false;
            mPresenter.searchByPage(s.toString() ,category,page,isLoadMore);
        } else {
            showNoContentView("空空的哦");
            adapter.setNewData(null);
        }
    }

    @OnClick(R2.id.tvCancel)
    public void onViewClicked() {
        finish();
    }

    public void showSearchResult(CommonDataListBean<AddressBookInfoBean> result,boolean isLoadMore) {
        // This parameter shadows the field, so the spinner that gets closed, after a 200 ms delay,
        // is the one matching the request being answered.
        if (isLoadMore) {
            smartrefresh.finishLoadMore(200);
        } else {
            smartrefresh.finishRefresh(200);
        }
        List<AddressBookInfoBean> data = result.getItems();
        // getItems() must not be null. An empty list shows the placeholder and leaves page
        // unchanged; an empty first page also drops the rows of the last search.
        if (!data.isEmpty()) {
            hideNoContentView();
            if (!isLoadMore) {
                adapter.setNewData(data);
                // The adapter is attached to the RecyclerView only here, so the list shows nothing
                // until a non-empty first page arrives. Each such page also installs a new item
                // click listener.
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new AddressBookSearchResultItemClickListener(this));
            }else {
                adapter.addData(data);
            }
            // getPages() is the total page count, and page only grows while it is below that
            // count.
            if (page< result.getPages()){
                page++;
            }else {
                // Stops further pull-up loading once the last page has been shown.
                smartrefresh.setNoMoreData(true);
            }
        } else {
            showNoContentView("空空的哦");
            if (!isLoadMore) {
                adapter.setNewData(null);
            }
        }
    }

    /**
     * Binds each AddressBookInfoBean to addbook_item_layout. FindUtil.findSearch colours the
     * keyword inside getTargetName() with the theme colour. Glide loads getTargetShortCut() into
     * the avatar, showing default_user_icon until the image is ready.
     */
    public class SearchResultAdapter extends BaseQuickAdapter<AddressBookInfoBean, BaseViewHolder> {
        /**
         * Text highlighted in each bound name. Only rows bound after it changes use the new value.
         */
        public String keyword;

        public SearchResultAdapter(@Nullable List<AddressBookInfoBean> data, String keyword) {
            super(R.layout.addbook_item_layout, data);
            this.keyword = keyword;
        }

        @Override
        public void convert(BaseViewHolder helper, AddressBookInfoBean item) {
            SpannableString spannableString = FindUtil.findSearch(ResUtils.getColor(R.color.theme_color), item.getTargetName(), keyword);
            helper.setText(R.id.tvUserName, spannableString);
            Glide.with(mContext).load(item.getTargetShortCut())
                    .apply(new RequestOptions()
                    .dontAnimate().placeholder(R.drawable.default_user_icon))
                    .into(((ImageView) helper.getView(R.id.ivUserAvatar)));
        }
    }
}
