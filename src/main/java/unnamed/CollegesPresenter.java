/*
 * Builds the recommended-college request from the caller's filter map, applies RxHelper's
 * schedulers and subscribes a new CollegesObserver that reports back through this presenter. Each
 * call sends a separate request.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.Map;

/**
 * 院校优先：按筛选条件加载推荐院校
 */
public final class CollegesPresenter extends BasePresenter<RecommendCollegesFragment> {
    public final void loadColleges(Map<String, Object> params) {
        NetworkManager.getRetrofit().create(AspirationApiService.class).getColleges(params).compose(RxHelper.applySchedulers()).subscribe(new CollegesObserver(this, mRxManager));
    }
}
