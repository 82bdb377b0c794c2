/*
 * Sends the member screen's requests: loading a member's info, transferring the president role,
 * quitting, removing from a group, and removing from the current organization. Each one builds a
 * WorkService call, applies RxHelper schedulers and subscribes a dedicated observer bound to this
 * presenter and its RxManager. Every call except the load first shows a progress dialog on the
 * view.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SocietyMemberDataPresenter extends BasePresenter<SocietyMemberDataActivity> {

    /**
     * Unlike the four action calls, loading member info shows no progress dialog and sends its map
     * as query values rather than a request body.
     */
    public void loadMemberInfo(String memberId, String rootOrgId, String orgYearId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", memberId);
        map.put("rootOrgId", rootOrgId);
        if (orgYearId != null) { // a department's page knows no year; Retrofit refuses a null query value
            map.put("orgYearId", orgYearId);
        }
        NetworkManager.getRetrofit()
                .create(WorkService.class)
                .getOrgMemberInfo(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyMemberDataObserver(this, mRxManager));
    }

    public void transferPresident2(String orgId, String fromUserId, String toUserId) {
        // The dialog opens before the request is built, with empty text.
        mIView.showProgressDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("orgId", orgId);
        map.put("fromUserId", fromUserId);
        map.put("toUserId", toUserId);
        // transferPresident and removeFromGroup send their maps as a request body through
        // toRequestBody, while quitSociety and removeFromCurrent take plain arguments.
        NetworkManager.getRetrofit()
                .create(WorkService.class)
                .transferPresident(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new MemberDataObserver(this, mRxManager));
    }

    public void quitSociety2(String orgId) {
        mIView.showProgressDialog("");
        // The quitting user is always the signed-in user from UserManager, never a parameter.
        // throttleFirst passes only the first item emitted in each one-second window.
        NetworkManager.getRetrofit()
                .create(WorkService.class)
                .quitSociety(orgId, UserManager.getUserInfo().getId())
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxHelper.applySchedulers())
                .subscribe(new QuitSocietyObserver(this, mRxManager));
    }

    public void removeFromGroup2(String orgId, String userId) {
        mIView.showProgressDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("orgId", orgId);
        map.put("userId", userId);
        // The map holds exactly orgId and userId, serialized as the body of removeFromGroup.
        NetworkManager.getRetrofit()
                .create(WorkService.class)
                .removeFromGroup(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyMemberDataObserver2(this, mRxManager));
    }

    public void removeFromCurrent2(String orgId, String userId) {
        mIView.showProgressDialog("");
        // Shares the one-second throttleFirst window with quitSociety2.
        NetworkManager.getRetrofit()
                .create(WorkService.class)
                .removeFromCurrent(orgId, userId)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RemoveFromCurrentObserver(this, mRxManager));
    }
}
