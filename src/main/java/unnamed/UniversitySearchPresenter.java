package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.Map;

/**
 * 全部院校：按筛选条件分页加载
 */
public final class UniversitySearchPresenter extends BasePresenter<UniversitySearchFragment> {
    public final void loadUniversityList(Map<String, Object> params) {
        NetworkManager.getRetrofit().create(MajorApi.class).getUniversityList(params).compose(RxHelper.applySchedulers()).subscribe(new UniversityListObserver(this, mRxManager));
    }
}
