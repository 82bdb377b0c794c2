/*
 * Issues comment-related API calls for a CommentListView: the paged comment list, the hot comment
 * list, likes, and replies with or without a quoted comment. Each method checks its string
 * arguments for null and creates ApiService from the shared Retrofit instance. It applies
 * RxHelper's schedulers and subscribes a dedicated observer built with this presenter and its
 * mRxManager, so results come back through those observers.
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

public final class CommentPresenter3 extends BasePresenter<CommentListView> {
    /**
     * ascending, pageIndex and pageSize go to the API unchecked. The page is handled by
     * CommentListObserver2.
     */
    public final void getBusinessCommentList(@NotNull String id, @NotNull String type, boolean ascending, int pageIndex, int pageSize) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(type, "type");
        NetworkManager.getRetrofit().create(ApiService.class).getBusinessCommentList(id, type, ascending, pageIndex, pageSize).compose(RxHelper.applySchedulers()).subscribe(new CommentListObserver2(this, this.mRxManager));
    }

    /**
     * likeId and likeType are wrapped in a LikeRequest, and CommentLikeObserver handles the
     * response.
     */
    public final void like(@NotNull String likeId, @NotNull String likeType) {
        Intrinsics.checkParameterIsNotNull(likeId, "likeId");
        Intrinsics.checkParameterIsNotNull(likeType, "likeType");
        NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(likeId, likeType)).compose(RxHelper.applySchedulers()).subscribe(new CommentLikeObserver(this, this.mRxManager));
    }

    /**
     * Takes no paging arguments. Results go to CommentListObserver3, a different observer from the
     * paged list's.
     */
    public final void getHotCommentList(@NotNull String id, @NotNull String type) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(type, "type");
        NetworkManager.getRetrofit().create(ApiService.class).getHotCommentList(id, type).compose(RxHelper.applySchedulers()).subscribe(new CommentListObserver3(this, this.mRxManager));
    }

    /**
     * This overload sends the three-argument CommentRequest without a quote, and CommentObserver2
     * handles the result.
     */
    public final void commentReply(@NotNull String businessId, @NotNull String content, @NotNull String businessType) {
        Intrinsics.checkParameterIsNotNull(businessId, "businessId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(businessType, "businessType");
        NetworkManager.getRetrofit().create(ApiService.class).commentReply(new CommentRequest(businessId, content, businessType)).compose(RxHelper.applySchedulers()).subscribe(new CommentObserver2(this, this.mRxManager));
    }

    /**
     * With quoteId, the four-argument CommentRequest is sent, and QuotedReplyObserver handles the
     * result instead of CommentObserver2.
     */
    public final void commentReply(@NotNull String businessId, @NotNull String content, @NotNull String quoteId, @NotNull String businessType) {
        Intrinsics.checkParameterIsNotNull(businessId, "businessId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        Intrinsics.checkParameterIsNotNull(businessType, "businessType");
        NetworkManager.getRetrofit().create(ApiService.class).commentReply(new CommentRequest(businessId, content, quoteId, businessType)).compose(RxHelper.applySchedulers()).subscribe(new QuotedReplyObserver(this, this.mRxManager));
    }
}
