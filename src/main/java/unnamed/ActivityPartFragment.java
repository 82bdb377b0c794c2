/*
 * Lists the participants of one activity in a paged list and lets the user phone any of them.
 * newInstance stores the activity id in the arguments, and initData reads it back into activityId.
 * getObservable sends that id with the base class's page number and a page size of 12 on each page
 * request. A tap on a row's child view asks for the call permission, then opens the dialer with
 * that row's mobile number.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.ActivityPartInfoBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class ActivityPartFragment extends BaseRecyclerFragment<ActivityPartInfoBean> {

    /**
     * 活动ID
     */
    public String activityId;


    public static ActivityPartFragment newInstance(String activityId) {

        Bundle args = new Bundle();
        ActivityPartFragment fragment = new ActivityPartFragment();
        args.putString("activityId", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() must be non-null here, which holds when the fragment comes from
        // newInstance.
        activityId = getArguments().getString("activityId");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ActivityPartAdapter(null);
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<ActivityPartInfoBean>>> getObservable() {
        // params is shared across requests, so it is emptied first to keep keys from an earlier
        // call out of this one.
        params.clear();
        params.put("activityId", activityId);
        params.put("page", page);
        params.put("pageSize", 12);
        return NetworkManager.getRetrofit().create(ApiService.class)
                .listActivityPartApp(params)
                .compose(RxHelper.applySchedulers());
    }


    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        // No whole-row click; only child views of a row react.
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return (adapter, view, position) -> {
            // The row is taken from the fragment's own adapter list by the tapped position.
            ActivityPartInfoBean data = (ActivityPartInfoBean) mAdapter.getData().get(position);
            //打电话的权限
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(aBoolean -> {
                        // True means the permission was granted; otherwise only a toast is shown
                        // and nothing is dialed.
                        if (aBoolean) {
                            dialPhone(data.getMobile());
                        } else {
                            ToastUtils.showToast("未获取拨打电话权限");
                        }
                    });
        };
    }

    /**
     * method desc：拨打电话
     */
    public void dialPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in, as "tel:" followed by the mobile
        // string; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }
}
