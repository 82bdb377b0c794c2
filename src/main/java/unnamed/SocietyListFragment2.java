/*
 * Paged, staggered list of societies of one type for a school. The base fragment pages through
 * getObservable, which fills the shared params map from page, schoolId and type; EventBus events
 * reset the page to 1 and reload, and taps route each item to creating, approving, reviewing or
 * opening a society.
 */
package unnamed;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseRecyclerFragmentByStagger;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.event.ExitSocietySuccessEvent;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.event.CreateSocietySuccessEvent;
import com.quasanix.md51schoollife.event.RefreshSocietyListEvent;
import com.quasanix.md51schoollife.http.ApiService;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SocietyListFragment2 extends BaseRecyclerFragmentByStagger<SocietyItemInfoBean> {

    /**
     * Set from the arguments in initData and sent as the list type; the value FACULTY makes taps
     * on ordinary items do nothing.
     */
    public String type;
    /**
     * When empty, requests use the user's own school; refreshSocietyList replaces it with the
     * school from its event.
     */
    public String schoolId;
    private BaseQuickAdapter<SocietyItemInfoBean, BaseViewHolder> societyAdapter;

    /**
     * initData reads type and schoolId from the arguments, so the fragment must be created here to
     * have them.
     */
    public static SocietyListFragment2 newInstance(String type, String schoolId) {
        SocietyListFragment2 societyListFragment = new SocietyListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("schoolId", schoolId);
        societyListFragment.setArguments(bundle);
        return societyListFragment;
    }

    @Subscribe
    public void createSocietySuccess(CreateSocietySuccessEvent event) {
        // 刷新列表
        params.clear();
        page = 1;
        // Clearing the adapter data first drops the old rows before page 1 comes back.
        getAdapter().setNewData(null);
        updateDataList();
    }

    @Subscribe
    public void exitSocietySuccess(ExitSocietySuccessEvent event) {
        // 刷新列表
        params.clear();
        page = 1;
        // This reload does not clear the adapter first, so the current rows stay shown while page
        // 1 is requested.
        updateDataList();
    }

    @Override
    public void initData() {
        super.initData();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getArguments().getString("type");
        schoolId = getArguments().getString("schoolId");
    }

    @Subscribe
    public void refreshSocietyList(RefreshSocietyListEvent event) {
        // The event's school replaces the current one, so later pages also query the new school.
        schoolId = event.getBean().getSchoolId();
        params.clear();
        page = 1;
        getAdapter().setNewData(null);
        updateDataList();
    }

    @Override
    public BaseQuickAdapter<SocietyItemInfoBean, BaseViewHolder> getAdapter() {
        // Created lazily on the first call and reused for every later call.
        if (societyAdapter == null) {
            societyAdapter = new SocietyItemAdapter2(activity, mRxManager);
        }
        return societyAdapter;
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<SocietyItemInfoBean>>> getObservable() {
        // The map is rebuilt on each call so no keys from an earlier request are kept; for
        // example, page 2 sends page 2, pageSize 12, the school, the user id and the type.
        params.clear();
        params.put("page", page);
        params.put("pageSize", 12);
        if (!StringUtils.isEmpty(schoolId)) {
            params.put("schoolId", schoolId);
        } else {
            params.put("schoolId", UserManager.getUserInfo().getSchoolId());
        }
        params.put("userId", UserManager.getUserInfo().getId());
        params.put("type", type);
        return NetworkManager.getRetrofit().create(ApiService.class)
                .getOrgOfCampus(params)
                .compose(RxHelper.applySchedulers());
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return (adapter, view, position) -> {
            SocietyItemInfoBean bean = (SocietyItemInfoBean) adapter.getData().get(position);
            // The create placeholder opens the create screen with this list's type.
            if (bean.isCreateType()) {
                ARouter.getInstance().build("/app/createSociety").withString("type", type)
                        .navigation();
            } else if ("FACULTY".equals(type)) {
            } else {
                // An item with an id is an existing society: status PRE_EXAM opens the approval
                // screen with its type, id, name and logo, and any other status opens the society;
                // an item without an id is an application and opens its review page.
                if (!StringUtils.isEmpty(bean.getId())) {
                    if (bean.getStatus().equals("PRE_EXAM")) {
                        ARouter.getInstance().build("/app/approveSociety").withString("type", bean.getOrgType()).
                                withString("orgId", bean.getId()).withString("name", bean.getName()).withString("logo", bean.getLogo()).navigation();
                    } else {
                        SocietyUtils.jumpSociety(bean.getId(), bean.getOrgType());
                    }
                } else {
                    ARouter.getInstance().build("/app/reviewSociety")
                            .withBoolean("selfCreate", true)
                            .withString("orgApplyId", bean.getOrgApplyId()).navigation();
                }
            }
        };
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return (adapter, view, position) -> {
            // Child-view taps are routed exactly like item taps above.
            SocietyItemInfoBean bean = (SocietyItemInfoBean) adapter.getData().get(position);
            if (bean.isCreateType()) {
                ARouter.getInstance().build("/app/createSociety").withString("type", type)
                        .navigation();
            } else if ("FACULTY".equals(type)) {
            } else {
                if (!StringUtils.isEmpty(bean.getId())) {
                    if (bean.getStatus().equals("PRE_EXAM")) {
                        ARouter.getInstance().build("/app/approveSociety").withString("type", bean.getOrgType()).
                                withString("orgId", bean.getId()).withString("name", bean.getName()).withString("logo", bean.getLogo()).navigation();
                    } else {
                        SocietyUtils.jumpSociety(bean.getId(), bean.getOrgType());
                    }
                } else {
                    ARouter.getInstance().build("/app/reviewSociety")
                            .withBoolean("selfCreate", true)
                            .withString("orgApplyId", bean.getOrgApplyId()).navigation();
                }
            }
        };
    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        // Returning null sets no long-press handling.
        return null;
    }

}
