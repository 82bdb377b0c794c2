/*
 * Sends three leader-selection requests for the choose-leader screen: appointing a group leader
 * for a campus, appointing a school leader, and recommending a group leader. Each method shows a
 * progress dialog on the view, fills a parameter map from the chosen user bean, posts it through
 * the Retrofit ChatService with the shared scheduler transform, and hands the response to its own
 * observer together with this presenter, the chosen bean and mRxManager.
 */
package unnamed;

import com.quasanix.chat.activity.ChooseLeaderUserCategoryActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderPresenter extends BasePresenter<ChooseLeaderUserCategoryActivity> {

    /**
     * The progress dialog is shown before the request starts, and nothing in this class hides it
     * again.
     */
    public final void appointGroupLeader2(@Nullable ChooseLeaderUserBean chooseLeaderUserBean, @Nullable String campusId) {
        ((ChooseLeaderUserCategoryActivity) this.mIView).showProgressDialog("");
        Map map = new HashMap();
        // A null bean is accepted and sends a null userId instead of failing; every field read
        // from the bean in this class gets the same null check.
        map.put("userId", chooseLeaderUserBean != null ? chooseLeaderUserBean.getUserId() : null);
        map.put("campusId", campusId);
        NetworkManager.getRetrofit()
                .create(ChatService.class).appointGroupLeader(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ChooseLeaderObserver3(ChooseLeaderPresenter.this, chooseLeaderUserBean, mRxManager));
    }

    public final void appointSchoolLeader2(@Nullable ChooseLeaderUserBean chooseLeaderUserBean, @Nullable String schoolId) {
        ((ChooseLeaderUserCategoryActivity) this.mIView).showProgressDialog("");
        Map map = new HashMap();
        map.put("userId", chooseLeaderUserBean != null ? chooseLeaderUserBean.getUserId() : null);
        // Same flow as appointGroupLeader2, but the user is paired with schoolId and sent to
        // appointSchoolLeader.
        map.put("schoolId", schoolId);
        NetworkManager.getRetrofit()
                .create(ChatService.class).appointSchoolLeader(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new AppointSchoolLeaderSubscriber(ChooseLeaderPresenter.this, chooseLeaderUserBean, mRxManager));
    }


    public final void recommendGroupLeader2(@Nullable ChooseLeaderUserBean chooseLeaderUserBean, @Nullable String schoolId, @Nullable String campusId) {
        ((ChooseLeaderUserCategoryActivity) this.mIView).showProgressDialog("");
        Map map = new HashMap();
        // A recommendation sends contact details rather than a bare userId: contact holds the user
        // id, with nickname and mobile next to it, and both campusId and schoolId are included.
        map.put("contact", chooseLeaderUserBean != null ? chooseLeaderUserBean.getUserId() : null);
        map.put("contactName", chooseLeaderUserBean != null ? chooseLeaderUserBean.getNickName() : null);
        map.put("contactPhone", chooseLeaderUserBean != null ? chooseLeaderUserBean.getMobile() : null);
        map.put("campusId", campusId);
        map.put("schoolId", schoolId);
        // Each call creates a ChatService from the shared Retrofit instance and subscribes a new
        // observer, so repeated taps send repeated requests.
        NetworkManager.getRetrofit()
                .create(ChatService.class).recommendGroupLeader(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ChooseLeaderObserver4(ChooseLeaderPresenter.this, chooseLeaderUserBean, mRxManager));
    }
}
