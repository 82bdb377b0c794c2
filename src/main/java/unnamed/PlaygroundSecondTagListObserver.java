/*
 * Carries the result of the second-level tag request for PlaygroundFilterPresenter. A returned
 * list goes to the activity through setSecondChildTags, a null body is ignored, and a failure
 * shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Delivers the second playground filter tags (hobby) to the activity.
 */
public final class PlaygroundSecondTagListObserver extends BaseObserver<List<TagBean>> {
    public final PlaygroundFilterPresenter presenter;

    @Override
    public void onSuccess(@Nullable List<TagBean> list) {
        // A null body leaves the activity's earlier tag list unchanged.
        if (list == null) {
            return;
        }
        ((PlaygroundFilterActivity) this.presenter.mIView).setSecondChildTags(list);
    }

    public PlaygroundSecondTagListObserver(PlaygroundFilterPresenter playgroundFilterPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = playgroundFilterPresenter;
    }

    @Override
    public void onFailure(@NotNull String str, @NotNull String str2) {
        // These Kotlin null checks throw before the toast if either argument is null.
        Intrinsics.checkParameterIsNotNull(str, "code");
        Intrinsics.checkParameterIsNotNull(str2, "errMsg");
        ToastUtils.showToast(str2);
    }
}
