/*
 * Observer for the save started by ExaminationPresenter. It keeps the score and subjects that were
 * sent, so the view gets back the values it submitted rather than anything from the server reply.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Result of saving the score and subjects. On success the screen returns them to its caller.
 */
public final class ExaminationSubmitObserver extends BaseObserver<Object> {
    public final ExaminationPresenter presenter;
    public final int score;
    public final String subjects;

    public ExaminationSubmitObserver(ExaminationPresenter presenter, int score, String subjects, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.score = score;
        this.subjects = subjects;
    }

    @Override
    public void onSuccess(Object result) {
        // Both branches hide the progress dialog first, so it closes whether the save succeeds or
        // fails.
        presenter.mIView.hideProgressDialog();
        // The server's result object is not used.
        presenter.mIView.saveResult(score, subjects);
    }

    @Override
    public void onFailure(String code, String errMsg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }
}
