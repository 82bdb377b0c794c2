/*
 * Receives the recommendation list for TrendsPresenter's view. Success passes the list to the view
 * as a RecommendTrendView, and failure only tells the view that loading is complete, with no
 * toast.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import org.jetbrains.annotations.Nullable;

public final class RecommendObserver extends BaseObserver<CommonDataListBean<RecommendHomeBeans>> {

	@Override
	public void onFailure(@Nullable String errorCode, @Nullable String errorMessage) {
		// Both callbacks return early once the view is detached, so a late response touches no
		// screen.
		if (this.presenter.mIView == null) {
			return;
		}
		this.presenter.mIView.onLoadComplete();
	}

	@Override
	public void onSuccess(@Nullable CommonDataListBean<RecommendHomeBeans> data) {
		if (this.presenter.mIView == null) {
			return;
		} else if (data == null) {
			return;
		}
		((RecommendTrendView) this.presenter.mIView).showRecommendList(data);
	}

	public final TrendsPresenter presenter;

	public RecommendObserver(TrendsPresenter presenter, RxManager rxManager) {
		super(rxManager);
		this.presenter = presenter;
	}
}
