/*
 * Sends the network requests behind a moment screen and hands each response to its own observer.
 * Every method gets ApiService from NetworkManager's Retrofit instance, calls one endpoint,
 * applies RxHelper.applySchedulers and subscribes an observer built from this presenter and its
 * mRxManager. The methods do not depend on each other, and none waits for another. The only shared
 * state is withDetail: it starts as true, setWithDetail changes it, and loadMomentDetail reads it
 * each time it runs. So it must be set before the load it should affect.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.bean.request.CommentRequest;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MomentPresenter extends BasePresenter<CommentView> {
    /**
     * Passed as the second argument of getMomentDetail. It is read only when the request is built,
     * so changing it never affects a request that is already in flight.
     */
    public boolean withDetail;

    /**
     * Static setter for withDetail. It takes effect only on later loadMomentDetail calls.
     */
    public static final void setWithDetail(MomentPresenter momentPresenter, boolean withDetail) {
        momentPresenter.withDetail = withDetail;
    }

    public MomentPresenter() {
        this.withDetail = true;
    }

    public final void loadMomentDetail(@NotNull String id) {
        // Throws on a null id before any Retrofit call is made, so nothing is sent for bad input.
        Intrinsics.checkParameterIsNotNull(id, "id");
        NetworkManager.getRetrofit().create(ApiService.class).getMomentDetail(id, this.withDetail).compose(RxHelper.applySchedulers()).subscribe(new MomentDetailObserver(this, this.mRxManager));
    }

    public final void loadHotComments(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The content type is the fixed literal "MOMENT". The id is not checked beyond being
        // non-null.
        NetworkManager.getRetrofit().create(ApiService.class).getHotCommentList(id, "MOMENT").compose(RxHelper.applySchedulers()).subscribe(new HotCommentObserver(this, this.mRxManager));
    }

    public final void likeItem(@NotNull String likeId, @NotNull String likeType) {
        Intrinsics.checkParameterIsNotNull(likeId, "likeId");
        Intrinsics.checkParameterIsNotNull(likeType, "likeType");
        // likeType goes into the request and also to the observer, so the observer can treat the
        // response by its type.
        NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(likeId, likeType)).compose(RxHelper.applySchedulers()).subscribe(new CommentObserver6(this, likeType, this.mRxManager));
    }

    public final void loadBusinessComments(@NotNull String id, boolean flag, int page, int pageSize) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // flag, page and pageSize are passed through unchanged. No range check is made, so paging
        // limits are up to the caller and the server.
        NetworkManager.getRetrofit().create(ApiService.class).getBusinessCommentList(id, "MOMENT", flag, page, pageSize).compose(RxHelper.applySchedulers()).subscribe(new CommentListObserver5(this, this.mRxManager));
    }

    public final void followItem(@NotNull String attentionId, @NotNull String attentionType) {
        Intrinsics.checkParameterIsNotNull(attentionId, "attentionId");
        Intrinsics.checkParameterIsNotNull(attentionType, "attentionType");
        NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(attentionId, attentionType)).compose(RxHelper.applySchedulers()).subscribe(new PresenterObjectObserver(this, this.mRxManager));
    }

    public final void loadArticleGoods(@NotNull String campusId, @NotNull String goodsIds) {
        Intrinsics.checkParameterIsNotNull(campusId, "campusId");
        Intrinsics.checkParameterIsNotNull(goodsIds, "goodsIds");
        // The map keys are "goodIds" and "campusId", exactly as the endpoint receives them. Note
        // "goodIds", not "goodsIds".
        HashMap hashMap = new HashMap();
        hashMap.put("goodIds", goodsIds);
        hashMap.put("campusId", campusId);
        NetworkManager.getRetrofit().create(ApiService.class).getArticleGoods(hashMap).compose(RxHelper.applySchedulers()).subscribe(new ArticleGoodObserver2(this, this.mRxManager));
    }

    public final void replyComment(@NotNull String articleId, @NotNull String content) {
        Intrinsics.checkParameterIsNotNull(articleId, "articleId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        NetworkManager.getRetrofit().create(ApiService.class).commentReply(new CommentRequest(articleId, content, "MOMENT")).compose(RxHelper.applySchedulers()).subscribe(new ReplyObserver(this, this.mRxManager));
    }

    public final void shieldContent(@NotNull Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The caller's map is turned into a request body by NetworkManager.toRequestBody. Its keys
        // are not checked here.
        NetworkManager.getRetrofit().create(ApiService.class).shield(NetworkManager.toRequestBody((Map) params)).compose(RxHelper.applySchedulers()).subscribe(new ShieldObserver(this, this.mRxManager));
    }

    public final void replyToQuote(@NotNull String articleId, @NotNull String content, @NotNull String quoteId) {
        Intrinsics.checkParameterIsNotNull(articleId, "articleId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        // Unlike replyComment, this uses the four-argument CommentRequest carrying quoteId. It
        // also reports through CommentSuccessObserver rather than ReplyObserver.
        NetworkManager.getRetrofit().create(ApiService.class).commentReply(new CommentRequest(articleId, content, quoteId, "MOMENT")).compose(RxHelper.applySchedulers()).subscribe(new CommentSuccessObserver(this, this.mRxManager));
    }

    public final void reportContent(@NotNull Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The report result is handled by MomentReportObserver.
        NetworkManager.getRetrofit().create(ApiService.class).report(NetworkManager.toRequestBody((Map) params)).compose(RxHelper.applySchedulers()).subscribe(new MomentReportObserver(this, this.mRxManager));
    }

    public final void removeFromShelves(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The LinkedHashMap keeps insertion order, so the body lists "id" before "type". The type
        // is always "remove".
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id", id);
        linkedHashMap.put("type", "remove");
        NetworkManager.getRetrofit().create(ApiService.class).removeShelves(NetworkManager.toRequestBody(linkedHashMap)).compose(RxHelper.applySchedulers()).subscribe(new SimpleActionObserver(this, this.mRxManager));
    }

    public final void loadSubReplies(@NotNull String commentId, boolean showAll) {
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        // showAll true sends "ALL" and false sends "SIX". No other value can reach the endpoint.
        NetworkManager.getRetrofit().create(ApiService.class).getSubReplyList(commentId, showAll ? "ALL" : "SIX").compose(RxHelper.applySchedulers()).subscribe(new ReplyListObserver3(this, this.mRxManager));
    }
}
