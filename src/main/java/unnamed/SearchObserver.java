/*
 * Observer for a FollowSchoolSearchActivity request that uses nothing from a successful response
 * and only reports failures, by showing the server's error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchObserver extends BaseObserver<Object> {
    public final FollowSchoolSearchActivity activity;

    public SearchObserver(FollowSchoolSearchActivity followSchoolSearchActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = followSchoolSearchActivity;
    }

    /**
     * A successful response needs no handling here, so its body is discarded.
     */
    @Override
    public void onSuccess(@Nullable Object obj) {
    }

    @Override
    public void onFailure(@NotNull String str, @NotNull String str2) {
        // Both strings are checked first, so a null code or message throws instead of showing a
        // toast.
        Intrinsics.checkParameterIsNotNull(str, "code");
        Intrinsics.checkParameterIsNotNull(str2, "errMsg");
        ToastUtils.showToast(str2);
    }
}
