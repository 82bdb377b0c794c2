/*
 * Presenter for the major search screen. search requests a school's major list from ApiService on
 * the shared Retrofit instance, applies RxHelper's schedulers and passes results to
 * MajorSearchObserver with mRxManager. The ID goes to getMajorList as given.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.MajorSearchActivity;

import org.jetbrains.annotations.Nullable;

public final class MajorSearchPresenter extends BasePresenter<MajorSearchActivity> {
    public final void search(@Nullable String schoolId) {
        NetworkManager.getRetrofit().create(ApiService.class)
                .getMajorList(schoolId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new MajorSearchObserver(this, mRxManager));
    }
}
