/*
 * Sends one page of a contact search for a group invite and lets InviteSearchObserver handle the
 * reply, telling it whether this page is appended or starts a new list.
 */
package unnamed;

import com.quasanix.chat.activity.InviteNewMembersBySearchActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Paged contact search of one address book category for inviting members into a group.
 */
public class InviteMembersPresenter extends BasePresenter<InviteNewMembersBySearchActivity> {

    /**
     * The four arguments are sent as they are. isLoadingMore is not part of the request and only
     * reaches the observer.
     */
    public void search(String keyword, String category, String groupId, int page, boolean isLoadingMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("category", category);
        params.put("groupId", groupId);
        params.put("page", page);
        // Page size is fixed at 10 for every request.
        params.put("pageSize", 10);
        // The progress dialog is shown before the request is sent, and mIView must be attached,
        // because it is dereferenced without a check.
        mIView.showProgressDialog("正在加载..");
        NetworkManager.getRetrofit().create(ChatService.class)
                .listByPage(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new InviteSearchObserver(this, mRxManager, isLoadingMore));
    }
}
