/*
 * Shows loaded school info on the OssUploadPresenter4's view, or the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SchoolInfoBean;

import org.jetbrains.annotations.Nullable;

public final class SchoolInfoObserver extends BaseObserver<SchoolInfoBean> {
    public final OssUploadPresenter4 presenter;
    public SchoolInfoObserver(OssUploadPresenter4 presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(@Nullable SchoolInfoBean schoolInfoBean) {
        // The bean is passed on unchecked, so a null body reaches showSchoolInfo as null.
        presenter.mIView.showSchoolInfo(schoolInfoBean);
    }
    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // Neither path touches a progress dialog.
        ToastUtils.showToast(msg);
    }
}
