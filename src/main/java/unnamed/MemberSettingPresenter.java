/*
 * Sends member-setting requests through WorkService for MemberSettingActivity. Each method creates
 * the service from NetworkManager's Retrofit, applies RxHelper.applySchedulers and subscribes its
 * own observer, which receives this presenter and mRxManager. Results come back through those
 * observers, not through return values.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.member.MemberSettingActivity;

import java.util.Map;

public class MemberSettingPresenter extends BasePresenter<MemberSettingActivity> {

    public void saveSettings(Map param) {
        // Only saving shows a progress dialog ("正在保存", saving); the loads run without one.
        mIView.showProgressDialog("正在保存");
        // The raw map is turned into a request body by NetworkManager.toRequestBody.
        NetworkManager.getRetrofit().create(WorkService.class)
                .setPersonSetInfo(NetworkManager.toRequestBody(param))
                .compose(RxHelper.applySchedulers())
                .subscribe(new MemberSettingObserver2(this, mRxManager));
    }

    public void loadNewPositions(String schoolId, String departmentId) {
        // Same endpoint as loadNewPositionsByDept; the two differ in the arguments passed and in
        // the observer that receives the list.
        NetworkManager.getRetrofit().create(WorkService.class)
                .getNewPositionList(schoolId, departmentId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new NewPositionObserver(this, mRxManager));
    }

    public void loadNewPositionsByDept(String departmentId, String positionId) {
        // The department id fills the first argument and the position id the second, which are the
        // slots that loadNewPositions uses for school id and department id.
        NetworkManager.getRetrofit().create(WorkService.class)
                .getNewPositionList(departmentId, positionId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new PositionListObserver(this, mRxManager));
    }
    public void loadPersonSetInfo(String schoolId, String departmentId) {
        NetworkManager.getRetrofit().create(WorkService.class)
                .getPersonSetInfo(schoolId, departmentId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new MemberSettingObserver(this, mRxManager));
    }

    public void loadDepartments(String schoolId, String type) {
        NetworkManager.getRetrofit().create(WorkService.class)
                .getNewDepartmentList(schoolId, type)
                .compose(RxHelper.applySchedulers())
                .subscribe(new DepartmentListObserver(this, mRxManager));
    }


}
