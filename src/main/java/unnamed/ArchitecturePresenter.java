/*
 * Issues the organization-structure network calls for the detail screen. Each builds a WorkService
 * request from the shared Retrofit instance, applies RxHelper schedulers and subscribes an
 * observer that holds this presenter and mRxManager. Detail, permission and member-add results go
 * to separate observer classes, while the president transfer uses an inline observer that calls
 * the view directly.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.architecture.ArchitectureDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * One level of the organization structure: its detail, its members and the president transfer.
 */
public class ArchitecturePresenter extends BasePresenter<ArchitectureDetailActivity> {
    public void getArchitectureDetail(String orgId, String departmentId) {
        NetworkManager.getRetrofit().create(WorkService.class).getArchitectureDetail(orgId, departmentId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ArchitectureDetailObserver(this, mRxManager));
    }

    public void checkPermission(String orgId, String resourceCode) {
        // The current user's id is read from UserManager at call time, and the service takes
        // resourceCode before orgId.
        NetworkManager.getRetrofit().create(WorkService.class).checkOrgMemberResource(resourceCode, orgId, UserManager.getUserInfo().getId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new OrgMemberObserver(this, mRxManager));
    }

    public void addMembers(String orgId, Map<String, Object> params) {
        // params is sent as the request body, and orgId travels as its own argument.
        NetworkManager.getRetrofit().create(WorkService.class).addMember(orgId, NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ArchitectureAddMemberObserver(this, mRxManager));
    }

    public void transferPresident(String orgId, String fromUserId, String toUserId) {
        // The body is built from three keys, and a HashMap keeps null ids as null entries instead
        // of failing here.
        Map<String, Object> map = new HashMap<>();
        map.put("orgId", orgId);
        map.put("fromUserId", fromUserId);
        map.put("toUserId", toUserId);
        NetworkManager.getRetrofit().create(WorkService.class).transferPresident(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<Object>(mRxManager) {
                    @Override
                    public void onSuccess(Object o) {
                        // Unlike the member-add observer, this callback uses mIView without a null
                        // check, so the view must still be attached.
                        mIView.onMemberTransferred();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
