/*
 * Receives an ArticleSettingBean result and hands it to the presenter's view, cast to
 * EditReSubmitArticleActivity, through applyArticleSetting. A failure only shows its message as a
 * toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.approval.EditReSubmitArticleActivity;
import com.quasanix.work.bean.ArticleSettingBean;

public class ArticleSettingObserver extends BaseObserver<ArticleSettingBean> {

    public final EditArticlePresenter2 presenter;

    /**
     * constructor
     * @param presenter 实例
     * @param mRxManager 实例
     */
    public ArticleSettingObserver(EditArticlePresenter2 presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ArticleSettingBean articleSettingBean) {
        // The cast requires the presenter's view to be an EditReSubmitArticleActivity, or it
        // throws ClassCastException. A null view means there is no screen to update, so the result
        // is dropped silently.
        EditReSubmitArticleActivity view = (EditReSubmitArticleActivity) presenter.mIView;
        if (view == null) return;
        view.applyArticleSetting(articleSettingBean);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
