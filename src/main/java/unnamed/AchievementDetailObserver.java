/*
 * Handles the result of an achievement-detail request for AchievementDetailPresenter. Both
 * outcomes first hide the progress dialog on the presenter's view. On success the detail is shown
 * on that activity, and on failure the message is shown as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.AchievementDetailBean;
import com.quasanix.work.school.achievement.AchievementDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * 成就详情
 * */
public  final class AchievementDetailObserver extends BaseObserver<AchievementDetailBean> {
    public final AchievementDetailPresenter presenter;

    public AchievementDetailObserver( AchievementDetailPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable AchievementDetailBean data) {
        presenter.mIView.hideProgressDialog();
        AchievementDetailActivity activity = presenter.mIView;
        // A null result throws a NullPointerException after the dialog is already hidden, so
        // showDetail never receives null.
        if (data != null) {
            activity.showDetail(data);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
