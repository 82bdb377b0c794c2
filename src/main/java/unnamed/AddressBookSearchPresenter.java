/*
 * Sends a paged keyword-and-category search to the chat service and hands the response to an
 * AddressBookSearchObserver built from this presenter, its RxManager and the isFlush flag. The
 * progress dialog is shown before the request is built. The request and its result pass through
 * RxHelper.applySchedulers before the observer is subscribed.
 */
package unnamed;

import com.quasanix.chat.activity.AddressBookBySearchActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

public class AddressBookSearchPresenter extends BasePresenter<AddressBookBySearchActivity> {

    /**
     * The parameter names differ from the keys they fill: schoolProvince is sent as "keyword" and
     * schoolYear as "category".
     */
    public void searchAddressBook(String schoolProvince, String schoolYear, int page,boolean isFlush) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("keyword", schoolProvince);
        paramsMap.put("category", schoolYear);
        paramsMap.put("page", page);
        //告知服务器每页大小当前为12
        paramsMap.put("pageSize", 12);

        mIView.showProgressDialog("正在加载..");

        NetworkManager.getRetrofit()
                .create(ChatService.class)
                .listByPage(
                        paramsMap
                )
                .compose(RxHelper.applySchedulers())
                .subscribe(new AddressBookSearchObserver(this, mRxManager, isFlush));

    }
}
