/*
 * Reports the outcome of a school follow request as a toast: the response's text on success, or
 * the server's message on failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowSchoolRequestObserver extends BaseObserver<Object> {

    public final FollowSchoolActivity activity;

    public FollowSchoolRequestObserver(FollowSchoolActivity followSchoolActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = followSchoolActivity;


    }

    @Override
    public void onSuccess(@Nullable Object response) {
        // String.valueOf turns a null response into the text "null" instead of throwing.
        ToastUtils.showToast(String.valueOf(response));
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        ToastUtils.showToast(errMsg);
    }
}
