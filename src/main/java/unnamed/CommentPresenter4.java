/*
 * Sends comment-detail requests: loading a comment, loading a page of its replies, liking, and
 * replying. Each method builds ApiService from NetworkManager's Retrofit, applies
 * RxHelper.applySchedulers and subscribes a separate observer class. Each observer gets this
 * presenter and mRxManager, so results come back through the observers rather than through return
 * values. The four calls share no state besides mRxManager and can be made in any order.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.CommentRequest;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentPresenter4 extends BasePresenter<CommentDetailView> {
    public final void loadCommentDetail(@NotNull String commentId) {
        // Throws before any request is built if commentId is null.
        Intrinsics.checkNotNullParameter(commentId,"commentId");

        NetworkManager.getRetrofit().create(ApiService.class).getBusinessCommentDetail(commentId).compose(RxHelper.applySchedulers()).subscribe(new CommentObserver4(this, this.mRxManager));
    }

    public final void loadReplyList(@NotNull String commentId,boolean commentSubject, int pageNumber, int pageSize) {
        Intrinsics.checkNotNullParameter(commentId,"commentId");

        // pageNumber and pageSize go to the server unchanged, with no range check here;
        // commentSubject is passed through as given.
        NetworkManager.getRetrofit().create(ApiService.class).getCommentReplyList(commentId,commentSubject, pageNumber, pageSize).compose(RxHelper.applySchedulers()).subscribe(new ReplyPageObserver(this, this.mRxManager));
    }

    public final void likeComment(@NotNull String likeId,@NotNull String likeType) {
        Intrinsics.checkNotNullParameter(likeId,"likeId");
        Intrinsics.checkNotNullParameter(likeType,"likeType");

        // The like target and its kind travel together in one LikeRequest body.
        NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(likeId,likeType)).compose(RxHelper.applySchedulers()).subscribe(new ActionObserver(this, this.mRxManager));
    }

    public final void replyComment(@NotNull String businessId, @NotNull String content,@NotNull String commentId,@NotNull String businessType) {
        Intrinsics.checkNotNullParameter(businessId,"businessId");
        Intrinsics.checkNotNullParameter(content,"content");
        Intrinsics.checkNotNullParameter(commentId,"commentId");
        Intrinsics.checkNotNullParameter(businessType,"businessType");

        // CommentRequest takes businessId, content, commentId and businessType in this order, so
        // reordering the arguments would send a different request.
        NetworkManager.getRetrofit().create(ApiService.class).commentReply(new CommentRequest(businessId,content,commentId,businessType)).compose(RxHelper.applySchedulers()).subscribe(new CommentReplyObserver(this, this.mRxManager));
    }
}
