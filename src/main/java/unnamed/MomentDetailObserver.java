/*
 * Receives the reply to a moment detail request for MomentPresenter. On success it clears the
 * presenter's detail flag. Then, if the presenter still has a view and the data is not null, it
 * casts the view to CommentView and shows the detail. On failure it only shows a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.MomentDetailBean;

import org.jetbrains.annotations.Nullable;

public final class MomentDetailObserver extends BaseObserver<MomentDetailBean> {
    public final MomentPresenter presenter;

    public MomentDetailObserver(MomentPresenter momentPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = momentPresenter;
    }

    @Override
    public void onSuccess(@Nullable MomentDetailBean data) {
        // The flag is cleared first, so it is reset even when the view is gone or the data is
        // null.
        MomentPresenter.setWithDetail(presenter, false);
        Object mIView = presenter.mIView;
        if (mIView != null) {
            if (data == null) {
                return;
            }
            ((CommentView) mIView).showMomentDetail(data);
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }
}
