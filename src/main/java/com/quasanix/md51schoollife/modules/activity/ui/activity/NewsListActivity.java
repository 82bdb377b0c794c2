/*
 * Shows a scrolling news list inside a pull-to-refresh layout. initView fills newsList with ten
 * blank NewsListBean items, and initList hands that same list to NewsListAdapter and wires the
 * adapter's per-item callbacks. initList also connects pull-to-refresh and load-more to
 * refreshNewsData and loadMoreData. Most item actions only show a toast; the more button opens a
 * report dialog that is built once and then reused.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertListDialog;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.NewsListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsListAdapter;
import unnamed.NewsListPresenter;
import unnamed.ReportSubmitRunnable;

@Route(path = "/app/NewsListActivity")
public class NewsListActivity extends BaseMVPCompatActivity<NewsListPresenter> implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.newsRecycleView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.noContentView)
    public ViewStub noContentView;

    /**
     * The backing list shared with the adapter; the same object is passed to the adapter
     * constructor and to setNewData.
     */
    public List<NewsListBean> newsList = new ArrayList<>();
    public NewsListAdapter adapter;
    public int page = 1;
    /**
     * Created on first use by showReportDialog and kept for later taps.
     */
    public AlertListDialog reportDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Ten blank placeholder items fill the list before the adapter is attached.
        for (int i = 0; i < 10; i++) {
            newsList.add(new NewsListBean());
        }
        initList();
    }

    /**
     * func:初始化列表数据
     */
    public final void initList() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NewsListAdapter(this, R.layout.item_news_list_layout, newsList);
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(newsList);
        //添加item点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
        //喜欢点击
        adapter.setOnLoveClickListener(position -> {
            ToastUtils.showToast("除了过审，你做不到任何事");
        });
        //更多点击
        adapter.setOnMoreClickListener(position -> openReportDialog(this));
        //点赞点击
        adapter.setOnPraiseClickListener(position -> ToastUtils.showToast("不在这里"));
        //分享点击
        adapter.setOnShareClickListener(position -> ToastUtils.showToast("什么时候可以分享？"));
        adapter.setOnCommentClickListener(position -> {
        });
        // This activity serves as both listeners, so a pull calls onRefresh and a drag at the
        // bottom calls onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Runs once at start, through the same refresh path that a pull uses.
        refreshNewsData();
    }

    //举报对话框
    public static void openReportDialog(NewsListActivity activity) {
        activity.showReportDialog();
    }

    public final void showReportDialog() {
        // The dialog and its string arrays are loaded only once, on the first tap, and the cached
        // dialog is shown after that.
        if (reportDialog == null) {
            //弹出举报对话框
            String[] items = ResUtils.getStringArray(R.array.report_options);
            final String[] keys = ResUtils.getStringArray(R.array.report_options_key);
            reportDialog = new AlertListDialog.Builder(this)
                    .setData(items)
                    .setOnItemClickListener((parent, itemView, position, id) -> {
                        // The Handler binds to the calling thread's Looper, which is the UI thread
                        // here. It runs the runnable after 1500 ms, once the dialog has already
                        // been dismissed.
                        new Handler().postDelayed(new ReportSubmitRunnable(this), 1500);
                        reportDialog.dismiss();
                    })
                    .create();
            // A touch outside the dialog closes it without reporting anything.
            reportDialog.setCanceledOnTouchOutside(true);
        }
        reportDialog.show();
    }


    /**
     * func:刷新数据
     */
    public void refreshNewsData() {
    }

    /**
     * func:加载更多数据
     */
    public void loadMoreData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public String getTitleText() {
        return "新闻";
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshNewsData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @NonNull
    @Override
    public NewsListPresenter initPresenter() {
        return new NewsListPresenter();
    }
}
