/*
 * Shows a paged, pull-to-refresh notification list for the destination in the intent's noticeDest
 * extra. With "org" the search and read-all controls are hidden, a menu is shown and the list
 * reloads on every onStart; other values show search and read-all and start loading from initData.
 * Refresh and load-more both call the presenter's loadNoticeMsgs with pageNum, loadingMore,
 * noticeDest and orgId, and onDataLoaded takes each page, replacing or appending the adapter data
 * and advancing pageNum. A tapped item is marked read and its detail requested; onNoticeClicked
 * and approveDetail then route by noticeDest and notice type, while long clicks in "notice" mode
 * confirm a delete that ends in onItemRemoved.
 */
package com.quasanix.chat.message.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.utils.NoticeUtils;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import unnamed.DeleteConfirmListener;
import unnamed.DialogCloseListener;
import unnamed.NotificationAdapter;
import unnamed.NotificationPresenter;

/**
 * 消息列表
 */
@Route(path = "/chat/notification")
public class NotificationActivity extends BaseMVPCompatActivity<NotificationPresenter> implements OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.smartrefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R2.id.iv_search)
    public ImageView ivSearch;
    @BindView(R2.id.tv_read_all)
    public TextView tvReadAll;
    @BindView(R2.id.iv_menu)
    public ImageView ivMenu;

    /**
     * Created in initData with no data and the noticeDest value, then attached to recyclerView in
     * initView, so initData must run before initView.
     */
    public NotificationAdapter adapter;
    /**
     * Next page to request. It starts at 1, is reset to 1 by onRefresh and refreshData(true), and
     * is advanced only by onDataLoaded while more pages remain.
     */
    public int pageNum = 1;
    /**
     * True when the last request appends a page (onLoadMore), false when it replaces the list;
     * refreshData(false) resends whichever value was last used.
     */
    public boolean loadingMore = false;
    /**
     * Set true by the read-all actions and refreshData(true), false by onLoadMore and
     * refreshData(false); the read-all actions pass it to eraseMessages.
     */
    public boolean readAll = false;
    /**
     * Popup built by showPopupMenu, kept so each popup item's listener can dismiss it; replaced on
     * every menu open.
     */
    public BubbleDialog bubbleDialog;

    /**
     * Taken from the intent in initData and compared with equals in several methods, so the
     * launching intent must supply it.
     */
    public String noticeDest;
    public String selectedId = "0";
    public boolean firstLoad = true;
    /**
     * Org id from the intent, sent with every loadNoticeMsgs request.
     */
    public String orgId;
    public String titleText;
    /**
     * Id of the last tapped item, set by onItemClick; onNoticeClicked opens the detail page with
     * it in notice mode.
     */
    public String currentId = "";


    /**
     * 供外部监听器访问 presenter
     */
    public static BasePresenter getPresenter(NotificationActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_layout;
    }

    @Override
    public void initData() {
        super.initData();
        noticeDest = getIntent().getStringExtra("noticeDest");
        adapter = new NotificationAdapter(null, noticeDest);
        orgId = getIntent().getStringExtra("orgId");
        titleText = getIntent().getStringExtra("titleText");


        // org mode starts its load in onStart instead of here; other modes call autoRefresh now,
        // which fires the refresh listener registered in initView.
        if (noticeDest.equals("org")) {
            ivSearch.setVisibility(View.GONE);
            tvReadAll.setVisibility(View.GONE);
            ivMenu.setVisibility(View.VISIBLE);
        } else {
            smartRefresh.autoRefresh();
            ivSearch.setVisibility(View.VISIBLE);
            tvReadAll.setVisibility(View.VISIBLE);
            ivMenu.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    /**
     * Reads the item from this activity's adapter rather than the callback's parameter. The read
     * flag is set to "1" and currentId is stored before loadMsgDetail is called, so the row
     * redraws as read at once and onNoticeClicked can open the matching detail.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NotificationInfoBean notificationInfoBean = (NotificationInfoBean) this.adapter.getData().get(position);
        notificationInfoBean.setIsRead("1");
        currentId = notificationInfoBean.getId();
        this.adapter.notifyItemChanged(position);
        mPresenter.loadMsgDetail(notificationInfoBean);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        NotificationInfoBean item = (NotificationInfoBean) this.adapter.getData().get(position);
        if (noticeDest.equals("notice")) {
            confirmDelete(item.getId(), position);
        }
        // Consumes the long click in every mode, even outside notice mode where no dialog opens.
        return true;
    }

    /**
     * Requests the current pageNum, which onDataLoaded has already moved past the last loaded
     * page: after page 1 of 3 arrives, pageNum is 2, so this asks for page 2.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        readAll = false;
        mPresenter.loadNoticeMsgs(pageNum, loadingMore, noticeDest, orgId);
    }

    /**
     * Resets pageNum to 1 before requesting and passes loadingMore false, so the result replaces
     * the list rather than being appended.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadingMore = false;
        pageNum = 1;
        mPresenter.loadNoticeMsgs(pageNum, loadingMore, noticeDest, orgId);
    }


    /**
     * Read-all empties the list locally and sets readAll before eraseMessages is sent; the menu
     * icon opens the popup anchored to itself.
     */
    @OnClick({R2.id.iv_search, R2.id.tv_read_all, R2.id.iv_menu})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_search) {
            ARouter.getInstance().build("/chat/notificationSearch").withString("noticeDest", noticeDest).navigation();
        } else if (i == R.id.tv_read_all) {
            readAll = true;
            adapter.setNewData(null);
            mPresenter.eraseMessages(noticeDest, readAll);
        } else if (i == R.id.iv_menu) {
            showPopupMenu(view);
        }
    }

    /**
     * Stops the matching refresh or load-more animation after 200 ms first, whatever the page
     * contains, so the indicator also stops for an empty page.
     */
    public void onDataLoaded(CommonDataListBean<NotificationInfoBean> listBeanCommonDataListBean, boolean isLoadingMore) {
        if (isLoadingMore) {
            smartRefresh.finishLoadMore(200);
        } else {
            smartRefresh.finishRefresh(200);
        }
        List<NotificationInfoBean> dataList = listBeanCommonDataListBean.getItems();

        // An empty page shows the placeholder text and leaves the adapter data and pageNum
        // untouched.
        if (!dataList.isEmpty()) {
            hideNoContentView();
            // A refresh replaces the list, a load-more appends to it.
            if (!isLoadingMore) {
                adapter.setNewData(dataList);

            } else {
                adapter.addData(dataList);
            }
            // With getPages() = 3, page 1 moves pageNum to 2 and page 2 moves it to 3; page 3
            // fails 3 < 3, so no-more-data is set and further load-more is disabled.
            if (pageNum < listBeanCommonDataListBean.getPages()) {
                pageNum++;
            } else {
                smartRefresh.setNoMoreData(true);
            }
        } else {
            showNoContentView("还没有收到任何消息哦~");
        }
    }

    @Override
    @NonNull
    public NotificationPresenter initPresenter() {
        return new NotificationPresenter();
    }

    /**
     * Routes a loaded detail by noticeDest: org hands both beans to loadApproveDetail, notice
     * opens the approval screen for the two charger-exam types and the detail page otherwise, and
     * any other value does nothing.
     */
    public void onNoticeClicked(NotificationInfoBean applyBean, NotificationInfoBean globalNoticeBean) {
        switch (noticeDest) {
            case "org":
                mPresenter.loadApproveDetail(applyBean, globalNoticeBean);
                break;
            case "notice":
                if ("SCHOOL_CHARGER_EXAM".equals(globalNoticeBean.getNoticeType())
                        || "CAMPUS_CHARGER_EXAM".equals(globalNoticeBean.getNoticeType())
                ) {
                    openApproveActivity(globalNoticeBean);
                } else {
                    // Uses currentId from the tapped row, not an id read from globalNoticeBean.
                    ARouter.getInstance().build("/chat/notificationDetail").withString("id", currentId).navigation();
                }
                break;
            default:
                break;
        }
    }


    public void refreshData(boolean replace) {
        // replace reloads page 1 and replaces the list, as onRefresh does. Otherwise the current
        // pageNum is requested again with the current loadingMore.
        if (replace) {
            // readAll is set true on this path, whereas onRefresh leaves it as it was.
            readAll = true;
            loadingMore = false;
            pageNum = 1;
            mPresenter.loadNoticeMsgs(1, loadingMore, noticeDest, orgId);
        } else {
            readAll = false;
            mPresenter.loadNoticeMsgs(pageNum, loadingMore, noticeDest, orgId);
        }
    }

    /**
     * Builds a fresh BubbleDialog below the tapped view, shifted up by the dp4 dimension, with
     * three items: search for this noticeDest, the create-society screen, and read-all. Each item
     * dismisses the popup before acting.
     */
    public final void showPopupMenu(View view) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_notification_layout, null);
        bubbleDialog = new BubbleDialog(activity)
                .addContentView(contentView)
                .setClickedView(view)
                .setOffsetY(-ResUtils.getDimen(R.dimen.dp4))
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setShowPosition(false)
                .autoPosition(null)
                .setThroughEvent(false, true);


        TextView item = contentView.findViewById(R.id.item);
        TextView item2 = contentView.findViewById(R.id.item2);
        TextView item3 = contentView.findViewById(R.id.item3);

        item.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/chat/notificationSearch").withString("noticeDest", noticeDest).navigation();
        });


        item2.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/app/createSociety").navigation();
        });
        item3.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            // Same steps as the header read-all button: set the flag, clear the list, then send
            // eraseMessages.
            this.readAll = true;
            adapter.setNewData(null);
            mPresenter.eraseMessages(noticeDest, this.readAll);
        });

        bubbleDialog.show();
    }

    @Override
    public void onStart() {
        // org mode reloads every time the activity starts, so coming back from another screen
        // refreshes the list; other modes load from initData and from user pulls.
        if (noticeDest.equals("org")) {
            smartRefresh.autoRefresh();
        }
        super.onStart();
    }

    @Override
    public String getTitleText() {
        // The titleText extra as given; null when the intent lacks it.
        return titleText;
    }

    public void approveDetail(NotificationInfoBean applyBean, NotificationInfoBean globalNoticeBean) {
        // Passes the apply bean's applyId together with the global notice bean and this activity's
        // mRxManager to NoticeUtils.
        NoticeUtils.jumpApproveDetail(globalNoticeBean, applyBean.getApplyId(), mRxManager);
    }

    /**
     * 跳转审批详情
     *
     * @param bean bean
     */
    public final void openApproveActivity(NotificationInfoBean bean) {
        // type is 1 for a school charger exam and 2 for a campus one; only the campus case fills
        // campusName, so school approvals send an empty string. contentExtra must be non-null
        // because its getters are called in both cases.
        NotificationInfoBean.ContentExtra contentExtra = bean.getContentExtra();

        String campusName = "";
        int type = 1;
        if (bean.getNoticeType().equals("CAMPUS_CHARGER_EXAM")) {
            type = 2;
            campusName = contentExtra.getCampusName();
        }

        ARouter.getInstance().build("/work/ApprovedSchoolLeaderActivity")
                .withInt("type", type)
                .withString("approveObjId", bean.getApproveObjId())
                .withString("userName", contentExtra.getUserName())
                .withString("certificate", contentExtra.getCertificate())
                .withString("schoolName", contentExtra.getSchoolName())
                .withString("userPhone", contentExtra.getUserPhone())
                .withString("campusName", campusName)
                .navigation();
    }

    /**
     * 删除弹窗
     *
     * @param id       要删除的ID
     * @param position 要删除的数据index
     */
    public final void confirmDelete(String id, int position) {
        // The positive button gets DeleteConfirmListener with this activity, the id and the row
        // position; the negative button gets DialogCloseListener. Being cancelable, back closes
        // the dialog without deleting.
        AlertDialog.Builder alertBuilder =
                new AlertDialog.Builder(activity, R.style.BDAlertDialog);
        alertBuilder.setMessage("确定要删除此条通知?");
        alertBuilder.setPositiveButton("确定",
                new DeleteConfirmListener(this, id, position));
        alertBuilder.setNegativeButton("取消",
                new DialogCloseListener(this));
        alertBuilder.setCancelable(true);
        alertBuilder.show();
    }

    /**
     * 单个删除成功
     *
     * @param position 数据index
     */
    public void onItemRemoved(int position) {
        // Removes the row at the index captured when the delete dialog was opened.
        ToastUtils.showToast("删除成功");
        adapter.remove(position);
    }
}
