/*
 * Drives SchoolGroupListActivity through WorkService. loadGroups requests one page of a school's
 * groups of a given type, and deleteGroup sends a delete for one group while a progress dialog is
 * shown. Both calls run on RxHelper's schedulers and subscribe with mRxManager; the delete reply
 * is handled by DeleteApplyObserver.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SchoolGroupBean;
import com.quasanix.work.school.group.GroupType;
import com.quasanix.work.school.group.SchoolGroupListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A school's groups of one kind, 20 a page, and the delete application for one of them.
 */
public class DeleteApplyPresenter extends BasePresenter<SchoolGroupListActivity> {
    public void loadGroups(int page, GroupType groupType, String schoolId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 20; callers choose only the page number.
        params.put("pageSize", 20);
        params.put("groupType", groupType.getGroupType());
        params.put("schoolId", schoolId);
        NetworkManager.getRetrofit().create(WorkService.class).getSchoolGroup(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<CommonDataListBean<SchoolGroupBean>>(mRxManager) {
                    @Override
                    public void onSuccess(CommonDataListBean<SchoolGroupBean> data) {
                        // A null body or null items becomes an empty list, so showGroups never
                        // receives null on success.
                        mIView.showGroups(data == null || data.getItems() == null ? new ArrayList<SchoolGroupBean>() : data.getItems());
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A failure still hands showGroups an empty list before the message is
                        // toasted.
                        mIView.showGroups(new ArrayList<SchoolGroupBean>());
                        ToastUtils.showToast(msg);
                    }
                });
    }

    public void deleteGroup(SchoolGroupBean group) {
        // The dialog opens, with an empty message, before the request is sent.
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).deleteSchoolGroup(group.getId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new DeleteApplyObserver(this, mRxManager));
    }
}
