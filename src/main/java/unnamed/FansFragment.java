/*
 * Shows a paged list of a user's followers by filling in the hooks of a generic recycler fragment:
 * the adapter, the request for a page and the click listeners. newInstance puts the user id in the
 * arguments bundle, and initData reads it back. initData also registers the fragment on the
 * default EventBus, so a refresh event reloads the list from page one. Follow and unfollow
 * requests go through follow, which shows a progress dialog and passes the result to a separate
 * observer. Static accessors let helper listener classes read the adapter, the host activity and
 * the last-click time.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.R;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.common.widget.BottomChoiceDialog;
import com.quasanix.md51schoollife.bean.AttentionBean;
import com.quasanix.md51schoollife.event.RefreshMyFanEvent;
import com.quasanix.md51schoollife.http.ApiService;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FansFragment extends BaseRecyclerFragment<AttentionBean> {
    public String userId;
    public Dialog dialog;
    /**
     * Holds the time of the last recorded click, which helpers read and write through the static
     * accessors. It stays at zero until setLastClickTime is first called.
     */
    public long lastClickTime = 0L;

    /**
     * getListAdapter and getItemAdapter return the same adapter, and the two activity getters
     * return the same activity. They let listener classes reach fragment state.
     */
    public static BaseQuickAdapter getListAdapter(FansFragment fansFragment) {
        return fansFragment.mAdapter;
    }

    public static Activity getHostActivity(FansFragment fansFragment) {
        return fansFragment.activity;
    }

    public static Activity getContextActivity(FansFragment fansFragment) {
        return fansFragment.activity;
    }

    public static long getLastClickTime(FansFragment fansFragment) {
        return fansFragment.lastClickTime;
    }

    public static BaseQuickAdapter getItemAdapter(FansFragment fansFragment) {
        return fansFragment.mAdapter;
    }

    /**
     * Stores the user id under the userId key, which is the same key initData reads back.
     */
    public static FansFragment newInstance(String str) {
        FansFragment fansFragment = new FansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", str);
        fansFragment.setArguments(bundle);
        return fansFragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new FollowAttentionAdapter(null);
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<AttentionBean>>> getObservable() {
        // params is shared between requests, so it is cleared first. Without this, a userId from
        // an earlier call could remain when the current id is empty.
        this.params.clear();
        // When there is no user id, the request carries no userId key at all.
        if (!TextUtils.isEmpty(this.userId)) {
            this.params.put("userId", this.userId);
        }
        this.params.put("page", Integer.valueOf(this.page));
        // Each request asks for up to 1000 rows per page.
        this.params.put("pageSize", 1000);
        ApiService apiService = NetworkManager.getRetrofit().create(ApiService.class);
        return apiService.getFans(this.params).compose(RxHelper.applySchedulers());
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return new AttentionItemChildClickListener(this);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return new FansItemClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The isRegistered guard stops a repeated initData from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.userId = getArguments().getString("userId");
    }

    @Subscribe
    public void refreshMyFan(RefreshMyFanEvent refreshMyFanEvent) {
        // page is reset to 1 before updateDataList, so the reload starts from the first page and
        // not from wherever paging last stopped.
        this.page = 1;
        updateDataList();
    }

    /**
     * Returns the value it stores, so a caller can record the time and use it in one expression.
     */
    public static long setLastClickTime(FansFragment fansFragment, long time) {
        fansFragment.lastClickTime = time;
        return time;
    }

    /**
     * The two strings are passed in order to FollowRequest. The confirm button in
     * showUnfollowDialog supplies an attention id and an attention type.
     */
    public void follow(String str, String str2) {
        showProgressDialog("正在加载..");
        NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(str, str2)).compose(RxHelper.applySchedulers()).subscribe(new FanFollowObserver(this, this.mRxManager));
    }

    /**
     * Keeps the built dialog in the dialog field so that both button handlers can dismiss it.
     * Confirm sends the follow request for the row's id and type before closing; cancel only
     * closes.
     */
    public void showUnfollowDialog(final AttentionBean attentionBean) {
        this.dialog = new BottomChoiceDialog.Builder(this.activity).setTitle(getString(com.quasanix.md51schoollife.R.string.un_follow_confirm)).setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FansFragment.this.follow(attentionBean.getAttentionId(), attentionBean.getAttentionType());
                Dialog dialog = FansFragment.this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Dialog dialog = FansFragment.this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).create();
        this.dialog.show();
    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        // No long-click listener is supplied for rows.
        return null;
    }
}
