/*
 * Delivers a loaded reply list to the article view through the presenter. Failures get no extra
 * handling here and go to BaseObserver's default behaviour.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.request.ReplyListBean;

import org.jetbrains.annotations.Nullable;

public final class ArticleReplyListObserver extends BaseObserver<ReplyListBean> {
    public final ArticlePresenter presenter;


    public ArticleReplyListObserver(ArticlePresenter articlePresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = articlePresenter;
    }

    @Override
    public void onSuccess(@Nullable ReplyListBean t) {
        // The result is marked nullable and is passed as is, so showReplies must cope with a null
        // reply list.
        presenter.mIView.showReplies(t);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        super.onFailure(code, msg);
    }
}
