/*
 * Loads an organization's main page for ChargeSocietyActivity. It shows a loading dialog, requests
 * the org main data by society id through WorkService on the RxHelper schedulers, and hands the
 * result to SocietyHomeObserver.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.api.WorkService;

public class OrgMainPresenter extends BasePresenter<ChargeSocietyActivity> {

    public void loadOrgMain(String societyId) {
        // The progress dialog is shown before the request is sent; nothing in this method hides
        // it.
        mIView.showProgressDialog("正在加载...");
        NetworkManager.getRetrofit()
                .create(WorkService.class)
                .getOrgMain(societyId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyHomeObserver(this, mRxManager));
    }

}
