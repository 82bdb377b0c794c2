/*
 * Sends the leader-selection requests for the search result screen. Each method shows a progress
 * dialog, builds a parameter map from the chosen user and the school or campus ids, turns the map
 * into a request body and posts it through ChatService. The matching observer gets this presenter
 * and the same user object. A null user is allowed, and every field taken from the user is then
 * put into the map as null instead of being left out.
 */
package unnamed;

import com.quasanix.chat.activity.ChooseLeaderUserSearchResultActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderUserPresenter extends BasePresenter<ChooseLeaderUserSearchResultActivity> {
    public final void recommendGroupLeader4(@Nullable ChooseLeaderUserBean user, @Nullable String schoolId, @Nullable String campusId) {
        this.mIView.showProgressDialog("");
        Map<String, Object> params = (Map)(new HashMap());
        String userId;
        if (user != null) {
            userId = user.getUserId();
        } else {
            userId = null;
        }

        // The keys here are contact, contactName and contactPhone, unlike the userId key used by
        // the two appoint methods.
        params.put("contact", userId);
        String nickName;
        if (user != null) {
            nickName = user.getNickName();
        } else {
            nickName = null;
        }

        params.put("contactName", nickName);
        String mobile;
        if (user != null) {
            mobile = user.getMobile();
        } else {
            mobile = null;
        }

        params.put("contactPhone", mobile);
        // campusId and schoolId are put even when they are null.
        params.put("campusId", campusId);
        params.put("schoolId", schoolId);
        ((ChatService)NetworkManager.getRetrofit().create(ChatService.class)).recommendGroupLeader(NetworkManager.toRequestBody((Map)params)).compose(RxHelper.applySchedulers()).subscribe(new RecommendGroupLeaderObserver(this, user, this.mRxManager));
    }

    public final void appointSchoolLeader4(@Nullable ChooseLeaderUserBean user, @Nullable String schoolId) {
        this.mIView.showProgressDialog("");
        Map<String, Object> params = (Map)(new HashMap());
        String userId;
        if (user != null) {
            userId = user.getUserId();
        } else {
            userId = null;
        }

        // For a school leader only userId and schoolId are sent; appointGroupLeader4 sends
        // campusId in place of schoolId.
        params.put("userId", userId);
        params.put("schoolId", schoolId);
        ((ChatService)NetworkManager.getRetrofit().create(ChatService.class)).appointSchoolLeader(NetworkManager.toRequestBody((Map)params)).compose(RxHelper.applySchedulers()).subscribe(new AppointSchoolLeaderObserver(this, user, this.mRxManager));
    }

    public final void appointGroupLeader4(@Nullable ChooseLeaderUserBean user, @Nullable String campusId) {
        this.mIView.showProgressDialog("");
        Map<String, Object> params = (Map)(new HashMap());
        String userId;
        if (user != null) {
            userId = user.getUserId();
        } else {
            userId = null;
        }

        params.put("userId", userId);
        params.put("campusId", campusId);
        ((ChatService)NetworkManager.getRetrofit().create(ChatService.class)).appointGroupLeader(NetworkManager.toRequestBody((Map)params)).compose(RxHelper.applySchedulers()).subscribe(new AppointGroupLeaderObserver(this, user, this.mRxManager));
    }
}
