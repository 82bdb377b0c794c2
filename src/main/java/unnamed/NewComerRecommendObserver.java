/*
 * Handles the reply to a follow toggle on the newcomer recommendation screen. It keeps the code
 * and list position given when the request was made and, on success, tells the activity to flip
 * the follow state of that item.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.login.ui.activity.NewComerRecommendActivity;

import org.jetbrains.annotations.Nullable;

public final class NewComerRecommendObserver extends BaseObserver<Object> {
    public final NewComerRecommendPresenter presenter;
    /**
     * The success body is not read, so these two stored values alone choose which item is toggled.
     */
    public final String $code;
    public final int $position;

    public NewComerRecommendObserver(NewComerRecommendPresenter newComerRecommendPresenter, String str, int i, RxManager rxManager) {
        super(rxManager);
        this.presenter = newComerRecommendPresenter;
        this.$code = str;
        this.$position = i;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        // A failure only shows the reason as a toast and leaves the item's state as it was.
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        Object view = this.presenter.mIView;
        // A null view means no screen is attached, and the reply is dropped.
        if (view == null) {
            return;
        }
        ((NewComerRecommendActivity) view).toggleAttention(this.$code, this.$position);
    }
}
