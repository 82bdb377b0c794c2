/*
 * Passes the reply list of a comment, fetched for MomentPresenter, straight to its view; failures
 * are left to BaseObserver's own handling.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.request.ReplyListBean;

import org.jetbrains.annotations.Nullable;

public final class ReplyListObserver3 extends BaseObserver<ReplyListBean> {
    public final MomentPresenter presenter;

    public ReplyListObserver3(MomentPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }



    @Override
    public void onSuccess(@org.jetbrains.annotations.Nullable ReplyListBean replyListBean) {
        // The bean is handed on as received, null included.
        presenter.mIView.showReplyList(replyListBean);
       //获取评论回复列表
    }



    @Override
    public void onFailure(@org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String msg) {
        super.onFailure(code, msg);
    }
}
