/*
 * Delivers a school-leader response to the view that displays it, with failures handled by the
 * base observer.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;
import com.quasanix.md51schoollife.widget.SchoolLeaderView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SchoolLeaderObserver extends BaseObserver<SchoolLeaderBean> {
    public final SchoolLeaderView view;

    public SchoolLeaderObserver(SchoolLeaderView view, RxManager manager) {
        super(manager);
        this.view = view;
    }

    @Override
    public void onSuccess(@NotNull SchoolLeaderBean t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // A successful response goes straight to the view with no transformation.
        view.setSchoolLeaderInfo(t);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // Failure handling is left wholly to BaseObserver, with the code and message passed
        // through unchanged.
        super.onFailure(code, msg);
    }
}
