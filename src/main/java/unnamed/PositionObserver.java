/*
 * Observer that, on success, tells the recommend-colleges view to remove the item at the position
 * given when the observer was built; no failure handling is overridden here.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class PositionObserver extends BaseObserver<Object> {
    @Override
    public void onSuccess(@Nullable Object response) {
        this.presenter.mIView.removeItem(this.position);
    }

    public PositionObserver(RecommendCollegesPresenter presenter, int position, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
        this.position = position;
    }

    public final RecommendCollegesPresenter presenter;
    public final int position;
}
