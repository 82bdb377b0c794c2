/*
 * A full-screen popup that lists schools from findSchoolByKeyWord with an empty keyword, 20 a
 * page. The page field is shared by load, refresh and loadMore: refresh resets it to 1, loadMore
 * raises it before loading, and a failed later page rolls it back. The first page loads in the
 * constructor. A tapped school goes to the callback, and an up-touch left of the list dismisses
 * the popup.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.widget.sticky.StickyDecoration;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * School filter of the school-team list: a panel sliding in from the right with all schools, 20 a
 * page, grouped by initial. Tapping a school reports it; tapping the dimmed area closes the panel.
 */
public class AchievementPopupWindow extends PopupWindow {
    /**
     * The inflated root view; it also receives the touch listener that dismisses the popup.
     */
    public final View contentView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * The school list adapter; each row shows the school's name in the platform's simple one-line
     * layout.
     */
    public final BaseQuickAdapter<SchoolBean, BaseViewHolder> sharePopup;
    /**
     * Passed to every request's BaseObserver.
     */
    public final RxManager rxManager = new RxManager();
    /**
     * Null until setOnSchoolSelectListener is called, and taps on the list are ignored while it is
     * null.
     */
    public SchoolSelectCallback callback;
    /**
     * Starts at 1. Page 1 replaces the list, and higher pages append to it.
     */
    public int page = 1;

    public interface SchoolSelectCallback {
        void onSchoolSelected(int index, SchoolBean schoolBean);
    }

    public AchievementPopupWindow(Activity activity) {
        // Both sizes are MATCH_PARENT and focusable is true, so the popup covers the screen and
        // takes its touches.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_work_achievement_school, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        contentView = getContentView();
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        sharePopup = new BaseQuickAdapter<SchoolBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            public void convert(BaseViewHolder helper, SchoolBean item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        // position indexes the adapter's data, so the reported index and item always match.
        sharePopup.setOnItemClickListener((adapter, view, position) -> {
            if (callback != null) {
                callback.onSchoolSelected(position, sharePopup.getItem(position));
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(sharePopup);
        // Adds a sticky group-header decoration, with header names supplied by StickyNameListener.
        recycler.addItemDecoration(StickyDecoration.Builder.init(activity, new StickyNameListener(this)).build());
        refreshLayout.setOnRefreshLoadMoreListener(new AchievementRefreshLoadMoreListener(this));
        contentView.setOnTouchListener(new ViewTouchListener(this));
        // The first page is requested before any callback can be set.
        load();
    }

    public void setOnSchoolSelectListener(SchoolSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Requests whichever page the counter holds at call time, 20 items at a time.
     */
    public void load() {
        NetworkManager.getRetrofit().create(WorkService.class).findSchoolByKeyWord(page, 20, "")
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<CommonDataListBean<SchoolBean>>(rxManager) {
                    @Override
                    public void onSuccess(CommonDataListBean<SchoolBean> data) {
                        // load serves both refresh and load-more, so both finish calls are made to
                        // end whichever one is running.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A null response counts as no items. On page 1, setNewData(null) empties
                        // the list; on a later page nothing is added.
                        List<SchoolBean> items = data == null ? null : data.getItems();
                        if (page == 1) {
                            sharePopup.setNewData(items);
                        } else if (items != null) {
                            sharePopup.addData(items);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Rolls back the increment from loadMore. A failure on page 3 returns the
                        // counter to 2, so the next load-more asks for page 3 again; page 1 stays
                        // 1.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Pull-down: back to page 1, which replaces the list.
     */
    public static void refresh(AchievementPopupWindow popup) {
        popup.page = 1;
        popup.load();
    }

    /**
     * Incremented before loading, and undone in onFailure if the request fails.
     */
    public static void loadMore(AchievementPopupWindow popup) {
        popup.page++;
        popup.load();
    }

    // A touch on the dimmed part, left of the list, closes the panel.
    public static boolean handleTouch(AchievementPopupWindow popup, View view, MotionEvent event) {
        // Only the finger lifting counts. With the list's left edge at 200 px, an up-touch at x
        // 120 dismisses the popup and consumes the event, while an up-touch at x 250 returns
        // false.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() < popup.refreshLayout.getLeft()) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
