/*
 * Loads one page of address book search results from ChatService.listByPage on the helper's
 * schedulers and hands them to AddressBookSearchObserver2 together with the refresh flag.
 */
package unnamed;

import com.quasanix.chat.activity.AddressBookSearchResultActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

public class AddressBookSearchResultPresenter extends BasePresenter<AddressBookSearchResultActivity> {

    public void searchByPage(String keyword, String category, int page, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("category", category);
        params.put("page", page);
        // Page size is fixed at 10 per request, whatever the caller wants.
        params.put("pageSize", 10);
        // The observer gets mRxManager, so the subscription is registered with the presenter's
        // manager.
        NetworkManager.getRetrofit().create(ChatService.class)
                .listByPage(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new AddressBookSearchObserver2(this,mRxManager, isRefresh));
    }
}
