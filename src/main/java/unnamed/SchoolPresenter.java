/*
 * Shows a loading dialog on the fragment, requests school data for the given department and
 * company (either may be null), and hands the response to SchoolInfoObserver2 with this presenter
 * and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import org.jetbrains.annotations.Nullable;

public final class SchoolPresenter extends BasePresenter<SocietyLocalFragment> {
    public final void loadSchool(@Nullable String departmental, @Nullable String company) {
        mIView.showProgressDialog("正在加载..");
        NetworkManager.getRetrofit().create(ApiService.class).getSchool(departmental, company).compose(RxHelper.applySchedulers()).subscribe(new SchoolInfoObserver2(this, mRxManager));

    }
}
