/*
 * Receives the server reply for MomentPresenter and, while its view is still attached, calls one
 * of two view methods picked by the type string; a failure only toasts the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Result of a comment or moment like; type decides which view callback fires on success.
 */
public final class CommentObserver6 extends BaseObserver<Object> {
    public final String type;
    public final MomentPresenter presenter;

    public CommentObserver6(MomentPresenter momentPresenter, String str, RxManager manager) {
        super(manager);
        this.presenter = momentPresenter;
        this.type = str;
    }

    @Override
    public void onSuccess(@Nullable Object result) {
        if (this.presenter.mIView == null) {
            return;
        }
        // areEqual is null-safe: only the exact string "comment" picks showNoMore, and any other
        // value, null included, picks showLoading.
        if (Intrinsics.areEqual((Object) this.type, (Object) "comment")) {
            this.presenter.mIView.showNoMore();
        } else {
            this.presenter.mIView.showLoading();
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }
}
