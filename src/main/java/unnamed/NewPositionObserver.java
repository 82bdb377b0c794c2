/*
 * Receives the position list loaded for the member setting screen and hands it to
 * MemberSettingActivity.onPositionsLoaded; a failure shows the server's message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.PositionBean;
import com.quasanix.work.manager.activity.member.MemberSettingActivity;

import java.util.List;

public class NewPositionObserver extends BaseObserver<List<PositionBean>> {

    public final MemberSettingPresenter presenter;

    /**
     * constructor
     *
     * @param presenter 实例
     * @param rxManager 实例
     */
    public NewPositionObserver(MemberSettingPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<PositionBean> list) {
        // Casting a null mIView gives null, which the next check catches; a view of another type
        // makes the cast throw.
        MemberSettingActivity view = (MemberSettingActivity) presenter.mIView;
        if (view == null) {
            return;
        }
        view.onPositionsLoaded(list);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
