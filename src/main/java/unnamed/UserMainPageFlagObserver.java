/*
 * Handles a response holding a flag for the user main page. On success, it hides the progress
 * dialog and passes the flag and the stored tag to openChat. On failure, it hides the dialog and
 * shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class UserMainPageFlagObserver extends BaseObserver {
    public final UserMainPagePresenter presenter;
    public final String tag;

    public UserMainPageFlagObserver(UserMainPagePresenter outer, String str, RxManager rxManager) {
        super(rxManager);
        this.presenter = outer;
        this.tag = str;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    public void onSuccess(@Nullable Map<String, Boolean> t) {
        Object view = this.presenter.mIView;
        // With no view or a null map, nothing happens, and the progress dialog stays shown.
        if (view != null)
            if (t != null) {
                ((UserMainPageActivity)view).hideProgressDialog();
                Boolean flag = t.get("flag");
                UserMainPageActivity pageActivity = this.presenter.mIView;
                // A map with no flag key or a null value throws NullPointerException instead of
                // opening chat, after the dialog is already hidden.
                if (flag != null) {
                    pageActivity.openChat(flag, this.tag);
                } else {
                    Intrinsics.throwNpe();
                }
            }
    }

    @Override
    public void onSuccess(Object o) {
        // The untyped callback casts the response to a Map and forwards it to the typed overload;
        // any other response type throws ClassCastException.
        onSuccess((Map) o);
    }
}
