/*
 * Receives the major-detail list for a school-form presenter and passes it to showMajorResults on
 * the presenter's view, which is cast to SearchListFragment. Failures use the handling inherited
 * from BaseObserver.
 */
package unnamed;

import com.quasanix.aspiration.bean.MajorDtlBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class MajorDtlObserver extends BaseObserver<CommonDataListBean<MajorDtlBean>> {
    public final SchoolFormPresenter presenter;

    public MajorDtlObserver(SchoolFormPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    /**
     * A null response is passed through unchanged. The view must really be a SearchListFragment,
     * or the cast throws ClassCastException.
     */
    @Override
    public void onSuccess(@Nullable CommonDataListBean<MajorDtlBean> response) {
        ((SearchListFragment) presenter.mIView).showMajorResults(response);
    }
}
