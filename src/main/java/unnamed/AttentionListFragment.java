/*
 * Paged list of followed subjects, built on the base recycler fragment by overriding its hooks for
 * the adapter, the request, and the item and child click listeners. The user id is written to the
 * arguments by newInstance and read back in initData. A RefreshMyFollowEvent from the event bus
 * reloads the list from the first page. follow sends the request that the Chinese comment
 * describes as cancel or follow, with a progress dialog shown. showUnfollowDialog asks for
 * confirmation before calling it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.quasanix.md51schoollife.event.RefreshMyFollowEvent;
import com.quasanix.md51schoollife.http.ApiService;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AttentionListFragment extends BaseRecyclerFragment<AttentionBean> {

    /**
     * Read from the arguments in initData; when null or empty the request leaves out the userId
     * key.
     */
    public String userId;
    /**
     * Holds the current confirmation dialog so the button callbacks, created before it is
     * assigned, can dismiss it.
     */
    public Dialog dialog;


    /**
     * Static accessors let other classes in the package reach the adapter and host activity; each
     * pair returns the same field.
     */
    public static BaseQuickAdapter getFragmentAdapter(AttentionListFragment fragment) {
        return fragment.mAdapter;
    }

    public static Activity getFragmentActivity(AttentionListFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivity(AttentionListFragment fragment) {
        return fragment.activity;
    }

    public static BaseQuickAdapter getRecyclerAdapter(AttentionListFragment fragment) {
        return fragment.mAdapter;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new FollowAttentionAdapter(null);
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<AttentionBean>>> getObservable() {
        // The parameter map is rebuilt on every call, so no key from an earlier request stays
        // behind.
        params.clear();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        params.put("page", page);
        // Asks for up to 1000 entries per page.
        params.put("pageSize", 1000);
        return NetworkManager.getRetrofit().create(ApiService.class).getAttentionSubject(params)
                .compose(RxHelper.applySchedulers());
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return new AttentionItemClickListener(this);
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return new AttentionChildClickListener(this);
    }

    public static AttentionListFragment newInstance(String userId) {
        AttentionListFragment fragment = new AttentionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires the arguments bundle, as set by newInstance; the key must match the one written
        // there.
        userId = getArguments().getString("userId");
    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    @Subscribe
    public void refreshMyFollow(RefreshMyFollowEvent event) {
        // Reset to the first page before reloading after a follow change.
        page = 1;
        updateDataList();
    }

    /***
     * 取消或关注
     */
    public void follow(final String attentionId, String attentionType) {
        showProgressDialog("正在加载..");
        NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(attentionId, attentionType))
                .compose(RxHelper.applySchedulers())
                .subscribe(new RefreshFanObserver(this, mRxManager));
    }

    public void showUnfollowDialog(AttentionBean mBean) {
        dialog = new BottomChoiceDialog.Builder(activity)
                .setTitle(getString(com.quasanix.md51schoollife.R.string.un_follow_confirm))
                .setPositiveButton(getString(R.string.confirm), view -> {
                    // Sends the request with this bean's own id and type, then closes the dialog.
                    follow(mBean.getAttentionId(), mBean.getAttentionType());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(view -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }).create();
        // The field is assigned before show, so the button callbacks find it set.
        dialog.show();
    }
}
