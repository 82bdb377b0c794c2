/*
 * Presenter for a comment area. It loads a paged comment list and sub-replies, posts comments and
 * toggles likes. Each method builds an ApiService from the shared Retrofit instance and applies
 * RxHelper's schedulers. It then subscribes an observer built with this presenter and mRxManager,
 * which gets the result back to the view.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.CommentRequest;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

public class CommentPresenter2 extends BasePresenter<CommentCallback> {

    public void loadBusinessComments(String bizType, String bizId, int commentPage) {
        // The comments are requested with the flag true and a fixed page size of 10. The caller
        // supplies the page number.
        NetworkManager.getRetrofit().create(ApiService.class).getBusinessCommentList(bizType, bizId, true, commentPage, 10).compose(RxHelper.applySchedulers()).subscribe(new CommentListObserver(this, mRxManager));
    }

    public void loadSubReplies(String commentId, boolean showAll) {
        // showAll is sent as "ALL"; otherwise the reply list is requested with "SIX".
        NetworkManager.getRetrofit().create(ApiService.class).getSubReplyList(commentId, showAll ? "ALL" : "SIX").compose(RxHelper.applySchedulers()).subscribe(new ReplyListObserver(this, mRxManager));
    }

    public void postComment(String bizType, String bizId, String bizContent) {
        // The fourth request field is always "MOMENT", whatever bizType the caller passes.
        CommentRequest request = new CommentRequest(bizType, bizId, bizContent, "MOMENT");
        NetworkManager.getRetrofit().create(ApiService.class).commentReply(request).compose(RxHelper.applySchedulers()).subscribe(new CommentObserver(this, mRxManager));
    }

    public void toggleLike(String targetId, String type) {
        NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(targetId, type)).compose(RxHelper.applySchedulers()).subscribe(new SimpleSuccessObserver(this, mRxManager));
    }
}
