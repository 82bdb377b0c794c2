/*
 * Observer for a follow or unfollow request on the fans list. On success it flips the follow state
 * of the clicked row, and on failure it shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyFansActivity;

public class FollowObserver2 extends BaseObserver {

    /**
     * position 操作了列表中哪一项
     */
    public final int position;
    /**
     * Its view is cast to MyFansActivity in onSuccess.
     */
    public final FansPresenter presenter;

    public FollowObserver2(FansPresenter presenter, RxManager rxManager, int position) {
        super(rxManager);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onFailure(String code, String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(Object response) {
        // When the view has detached, the reply is dropped and no row changes.
        if (presenter.mIView == null) {
            return;
        }
        ((MyFansActivity) presenter.mIView).toggleAttention(position);
    }
}
