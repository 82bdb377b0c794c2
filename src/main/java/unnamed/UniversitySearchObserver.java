/*
 * Passes a university search result page from the school form presenter straight to
 * SearchListFragment, including a null bean. There is no sorting here, and failure handling is
 * left to BaseObserver.
 */
package unnamed;

import com.quasanix.aspiration.bean.UniversitySearchBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class UniversitySearchObserver extends BaseObserver<CommonDataListBean<UniversitySearchBean>> {

    public final SchoolFormPresenter presenter;

    public UniversitySearchObserver(SchoolFormPresenter host, RxManager rxManager) {
        super(rxManager);
        presenter = host;
    }

    @Override
    public void onSuccess(@Nullable CommonDataListBean<UniversitySearchBean> bean) {
        ((SearchListFragment)presenter.mIView).showSchoolResults(bean);
    }
}
