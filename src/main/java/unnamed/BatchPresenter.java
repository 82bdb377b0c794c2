/*
 * Presenter for BatchFragment that requests batch score lines.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.Map;

/**
 * 批次线（provinceId, years）
 */
public final class BatchPresenter extends BasePresenter<BatchFragment> {
    public final void loadBatchScore(Map<String, Object> params) {
        // Passes params to MajorApi.getBatchLine and delivers the result to BatchObserver, which
        // uses this presenter's RxManager.
        NetworkManager.getRetrofit().create(MajorApi.class).getBatchLine(params).compose(RxHelper.applySchedulers()).subscribe(new BatchObserver(this, mRxManager));
    }
}
