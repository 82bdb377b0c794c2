/*
 * Reports the outcome of a save request to the presenter's view. Either outcome hides the progress
 * dialog first. Success then shows a fixed toast and closes the page, while failure shows the
 * server's message and leaves the page open.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Result of saving the school information; success closes the page.
 */
public class SchoolSubmitObserver extends BaseObserver<Object> {
    public final OssUploadPresenter4 presenter;

    public SchoolSubmitObserver(OssUploadPresenter4 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast("提交成功");
        presenter.mIView.closePage();
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
