/*
 * Delivers a share-detail response to AddressBookActivity: success passes the bean to the
 * activity's static setShareDetail, failure shows a fixed 加载失败 (load failed) error; both paths
 * then hide the progress dialog.
 */
package unnamed;

import com.quasanix.chat.activity.AddressBookActivity;
import com.quasanix.chat.bean.ShareDetailInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

public class ShareDetailObserver extends BaseObserver<ShareDetailInfoBean> {

    public final AddressBookActivity activity;


    public ShareDetailObserver(AddressBookActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShareDetailInfoBean o) {
        AddressBookActivity.setShareDetail(activity, o);
        activity.hideProgressDialog();
    }

    @Override
    public void onFailure(String code, String msg) {


        // The code and message from the server are not shown to the user.
        AddressBookActivity.showRequestError(activity, "加载失败");
        activity.hideProgressDialog();

    }
}
