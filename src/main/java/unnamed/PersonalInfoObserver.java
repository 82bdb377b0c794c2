/*
 * Receives the personal-info response for the my-info presenter and routes it to the view. With
 * isEdit set, the tag list is refreshed from the result; otherwise the whole personal info is
 * bound. A null view skips both, a null result throws a NullPointerException, and a failure only
 * shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PersonalInfoBean;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class PersonalInfoObserver extends BaseObserver<PersonalInfoBean> {
    public final MyInfoPresenter view;
    public final boolean isEdit;

    @Override
    public void onSuccess(@Nullable PersonalInfoBean t) {
        // mIView is read once and cast to MyInfoActivity, so the presenter's view must be that
        // activity.
        Object mIView = this.view.mIView;
        if (mIView != null) {
            if (this.isEdit) {
                if (t == null) {
                    Intrinsics.throwNpe();
                }
                ((MyInfoActivity) mIView).refreshTagList(t);
            } else {
                if (t == null) {
                    Intrinsics.throwNpe();
                }
                ((MyInfoActivity) mIView).bindPersonalInfo(t);
            }
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }

    public PersonalInfoObserver(MyInfoPresenter presenter, boolean isEdit, RxManager rxManager) {
        super(rxManager);
        this.view = presenter;
        this.isEdit = isEdit;
    }
}
