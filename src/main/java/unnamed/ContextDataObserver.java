/*
 * Receives the article body for the edit-article presenter. On success it passes the bean's
 * context string to the presenter's view through loadBodyHtml; on failure it shows the server
 * message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.ContextDataBean;

public class ContextDataObserver extends BaseObserver<ContextDataBean> {
    public final EditArticlePresenter2 presenter;

    public ContextDataObserver(EditArticlePresenter2 presenter, RxManager loadObserver) {
        super(loadObserver);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ContextDataBean contextDataBean) {
        // The view may already be detached, and returning here drops the result rather than
        // calling a null view.
        if (presenter.mIView == null) {
            return;
        }
        String context = contextDataBean.getContext();
        presenter.mIView.loadBodyHtml(context);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
