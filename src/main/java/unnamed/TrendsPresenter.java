/*
 * Each method builds an ApiService call, runs it on RxHelper's schedulers and subscribes an
 * observer tied to the presenter's RxManager. Trend pages go to RecommendObserver, the count goes
 * straight to showTrend, a like goes to RefreshViewObserver and a report to
 * PresenterResultObserver.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.TrendBean;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.Map;

/**
 * Trend feed of one university or major (RecommendFragment): pages, counts, likes and reports.
 */
public final class TrendsPresenter extends BasePresenter<RecommendTrendView> {

    /** type "university" lists the school's trends, any other type the major's. */
    public final void loadTrends(String type, Map<String, Object> params) {
        // The comparison is case-sensitive and null-safe, so a null type or "University" picks the
        // major endpoint.
        ApiService api = NetworkManager.getRetrofit().create(ApiService.class);
        ("university".equals(type) ? api.schoolTrends(params) : api.majorTrends(params))
                .compose(RxHelper.applySchedulers()).subscribe(new RecommendObserver(this, this.mRxManager));
    }

    public final void loadTrendsCount(String id, String type) {
        NetworkManager.getRetrofit().create(ApiService.class).getTrendsCount(id, type).compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<TrendBean>(this.mRxManager) {
                    @Override
                    public void onSuccess(TrendBean bean) {
                        // The view may be detached by the time the response arrives, and a null
                        // body is skipped, so in either case nothing is shown. Failures fall to
                        // BaseObserver's own handling.
                        if (mIView != null && bean != null) {
                            mIView.showTrend(bean);
                        }
                    }
                });
    }

    public final void likeItem(String id, String type) {
        NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(id, type)).compose(RxHelper.applySchedulers()).subscribe(new RefreshViewObserver(this, this.mRxManager));
    }

    public final void report(Map<String, Object> params) {
        // The params map is converted into a request body here, whereas loadTrends passes its map
        // as given.
        NetworkManager.getRetrofit().create(ApiService.class).report(NetworkManager.toRequestBody(params)).compose(RxHelper.applySchedulers()).subscribe(new PresenterResultObserver(this, this.mRxManager));
    }
}
