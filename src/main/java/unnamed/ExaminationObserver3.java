package unnamed;

import com.quasanix.aspiration.bean.ExaminationBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.login.ui.activity.CompleteInfoActivity;

/**
 * RxJava observer for examination/answer retrieval results.
 * Delegates to the activity's examination navigation handler.
 */
public class ExaminationObserver3 extends BaseObserver<ExaminationBean> {
    // Constructor param
    public final CompleteInfoPresenter presenter;

    public ExaminationObserver3(CompleteInfoPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    /**
     * The view must be a CompleteInfoActivity for the cast to work.
     */
    @Override
    public void onSuccess(ExaminationBean bean) {
        // Null check: presenter.mIView may be null
        if (presenter.mIView == null) {
            return;
        }
        // Delegate to activity's navigateAfterExamination method
        ((CompleteInfoActivity) presenter.mIView).navigateAfterExamination(bean);
    }

    /**
     * On failure navigateAfterExamination is also called, with a null bean, so it must handle
     * null.
     */
    @Override
    public void onFailure(String code, String msg) {
        // On failure the view gets a null result, if it is still attached
        if (presenter.mIView == null) {
            return;
        }
        ((CompleteInfoActivity) presenter.mIView).navigateAfterExamination((ExaminationBean) null);
    }
}
