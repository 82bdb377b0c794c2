/*
 * Hands a RelationListBean result to the presenter's view, cast to RelationFragment, through
 * showRelations. A failure only shows its message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.RelationListBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class RelationListObserver extends BaseObserver<RelationListBean> {
    public final RelationPresenter presenter;

    public RelationListObserver(RelationPresenter relationPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = relationPresenter;
    }

    @Override
    public void onSuccess(@Nullable RelationListBean data) {
        RelationFragment view = (RelationFragment) presenter.mIView;
        // The view is checked before the data, so when there is no view even a null result is
        // dropped quietly.
        if (view == null) return;
        if (data == null) {
            // When the view is live, null data makes Kotlin's throwNpe raise a
            // NullPointerException instead of calling showRelations.
            Intrinsics.throwNpe();
        }
        view.showRelations(data);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }
}
