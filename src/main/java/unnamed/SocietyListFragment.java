/*
 * A paged list of campus societies of one type. The type comes from the fragment arguments. The
 * school filter defaults to the user's own school and can be replaced through a
 * RefreshSocietyListEvent. Each page request rebuilds its parameters from this state. Tapping a
 * society looks up an online customer-service contact for it, and GroupChatObserver handles the
 * result.
 */
package unnamed;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.RefreshSocietyListEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SocietyListFragment extends BaseRecyclerFragment<SocietyItemInfoBean> {

    public String type;


    /**
     * The type goes through arguments rather than a field, so it survives the fragment being
     * recreated and is read back in initData.
     */
    public static SocietyListFragment newInstance(String type){
        SocietyListFragment fragment = new SocietyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if a subscriber registers twice, so registration is skipped when this
        // fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each init drops any earlier filter, so the list starts on the user's own school.
        schoolBean = null;
        type = getArguments().getString("type");
    }


    public SchoolBean schoolBean;

    @Subscribe
    public void refreshSocietyList(RefreshSocietyListEvent event) {
        schoolBean = event.getBean();
        params.clear();
        page = 1;
        updateDataList();

    }


    @Override
    public BaseQuickAdapter<SocietyItemInfoBean, BaseViewHolder> getAdapter() {
        return new SocietyItemAdapter(R.layout.item_campus_layout);
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<SocietyItemInfoBean>>> getObservable() {

        // Params are rebuilt on every page request. This way a stale campusId from an earlier
        // filter cannot remain.
        params.clear();
        params.put("page", page);
        params.put("pageSize", 10);

        // A chosen school wins over the user's own school. campusId is sent only when non-empty.
        // For example, a school with an empty id sends schoolId alone.
        if (schoolBean != null) {
            params.put("schoolId",schoolBean.getSchoolId());
            if (!StringUtils.isEmpty(schoolBean.getId())){
                params.put("campusId", schoolBean.getId());
            }
        } else {
            params.put("schoolId",UserManager.getUserInfo().getSchoolId());
            if (!StringUtils.isEmpty(UserManager.getUserInfo().getCampusId())){
                params.put("campusId", UserManager.getUserInfo().getCampusId());
            }
        }

        params.put("userId", UserManager.getUserInfo().getId());
        params.put("type", type);

        return NetworkManager.getRetrofit().create(ApiService.class)
                .getOrgOfCampus(params).compose(RxHelper.applySchedulers());

    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return (adapter, view, position) -> {
            SocietyItemInfoBean bean = (SocietyItemInfoBean) adapter.getData().get(position);

            // The tapped society's id is passed as the campusId for the lookup.
            matchCampusCustomer(bean.getId());
        };

    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        // No long-click or child-click handling is supplied for this list.
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return null;
    }

    /**
     * 根据校区获取在线客服
     */
    public void matchCampusCustomer(String campusId) {

        // This local map hides the params field, so the lookup leaves the list's paging params
        // untouched. The location is the value stored in Hawk under "locationInfo".
        Map<String, Object> params = new HashMap<>();
        params.put("location", (String) Hawk.get("locationInfo"));
        params.put("campusId", campusId);
        NetworkManager.getRetrofit().create(ApiService.class).matchCampusOnlineCustomer(NetworkManager.toRequestBody(params))
                .compose(com.quasanix.common.manager.RxHelper.applySchedulers())
                .subscribe(new GroupChatObserver(this,mRxManager));
    }


}
