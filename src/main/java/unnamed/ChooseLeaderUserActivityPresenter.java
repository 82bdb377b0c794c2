/*
 * Starts the leader chooser's two requests. Each shows a progress dialog, builds a ChatService
 * call, applies RxHelper's schedulers and subscribes a dedicated observer that is given the
 * presenter's RxManager. Replies are handled in those observers.
 */
package unnamed;

import com.quasanix.chat.activity.ChooseLeaderUserActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;

/**
 * Presenter of the leader chooser: the user's contact categories with their sizes, and the search
 * of one user by mobile number.
 */
public final class ChooseLeaderUserActivityPresenter extends BasePresenter<ChooseLeaderUserActivity> {

    /**
     * Uses the logged-in user's id, so UserManager must already hold user info. mIView is called
     * without a null check.
     */
    public final void loadCategories() {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(ChatService.class)
                .getAttentionNum(UserManager.getUserInfo().getId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new ChooseLeaderCategoryObserver(this, mRxManager));
    }

    /**
     * The mobile string is sent as given, with no trimming or format check.
     */
    public final void searchUser(String mobile) {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(ChatService.class)
                .searchByMobile(mobile)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ChooseLeaderObserver5(this, mRxManager));
    }
}
