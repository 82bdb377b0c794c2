/*
 * Sends the network requests for the article detail screen. Each method builds an ApiService call
 * from the shared Retrofit instance, applies the common schedulers and subscribes an observer made
 * for that request, passing it this presenter and its RxManager. Results come back through those
 * observers, not through return values. The autoPlay flag is the only state kept here, and it is
 * read only when the article detail is loaded.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.bean.request.CommentRequest;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ArticlePresenter extends BasePresenter<ArticleDetailView> {

    /**
     * Static setter for autoPlay. The new value affects only later loadArticleDetail calls, not a
     * request that is already in flight.
     */
    public static final void setAutoPlay(ArticlePresenter presenter, boolean autoPlay) {
        presenter.autoPlay = autoPlay;
    }

    /**
     * Sends the current autoPlay value along with the id, so setAutoPlay must run before this call
     * for a change to count.
     */
    public final void loadArticleDetail(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        NetworkManager.getRetrofit().create(ApiService.class).getArticleDetail(id, autoPlay).compose(RxHelper.applySchedulers())
                .subscribe(new ArticleDetailObserver(this, mRxManager));
    }

    public final void loadSubReplies(@NotNull String commentId, boolean showAll) {
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        // showAll picks the mode string sent to the server: true sends "ALL" and false sends
        // "SIX".
        NetworkManager.getRetrofit().create(ApiService.class).getSubReplyList(commentId, showAll ? "ALL" : "SIX").compose(RxHelper.applySchedulers())
                .subscribe(new ArticleReplyListObserver(this, mRxManager));
    }

    public final void loadHotComments(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Hot comments are always requested with the fixed "ARTICLE" type.
        NetworkManager.getRetrofit().create(ApiService.class).getHotCommentList(id, "ARTICLE").compose(RxHelper.applySchedulers())
                .subscribe(new CommentListObserver4(this, mRxManager));
    }

    public final void loadRecommendArticles() {
        NetworkManager.getRetrofit().create(ApiService.class).getRecommendArticles(2).compose(RxHelper.applySchedulers())
                .subscribe(new RecommendArticlesObserver(this, mRxManager));
    }

    /**
     * Posts a top-level comment on the article. replyToQuote differs only in adding quoteId to the
     * CommentRequest and in routing the result to CommentObserver5 instead of
     * ArticleCommentObserver.
     */
    public final void replyComment(@NotNull String articleId, @NotNull String content) {
        Intrinsics.checkParameterIsNotNull(articleId, "articleId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        NetworkManager.getRetrofit().create(ApiService.class).commentReply(new CommentRequest(articleId, content, "ARTICLE")).compose(RxHelper.applySchedulers())
                .subscribe(new ArticleCommentObserver(this, mRxManager));
    }

    public final void replyToQuote(@NotNull String articleId, @NotNull String content, @NotNull String quoteId) {
        Intrinsics.checkParameterIsNotNull(articleId, "articleId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        NetworkManager.getRetrofit().create(ApiService.class).commentReply(new CommentRequest(articleId, content, quoteId, "ARTICLE")).compose(RxHelper.applySchedulers())
                .subscribe(new CommentObserver5(this, mRxManager));
    }

    /**
     * The params map goes to getArticleGoods unchanged; this method adds no keys of its own.
     */
    public final void loadArticleGoods(@NotNull Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        NetworkManager.getRetrofit().create(ApiService.class).getArticleGoods(params).compose(RxHelper.applySchedulers())
                .subscribe(new ArticleGoodObserver(this, mRxManager));
    }

    /**
     * flag, page and pageSize are forwarded as given, together with the fixed "ARTICLE" type.
     */
    public final void loadBusinessComments(@NotNull String id, boolean flag, int page, int pageSize) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        NetworkManager.getRetrofit().create(ApiService.class).getBusinessCommentList(id, "ARTICLE", flag, page, pageSize).compose(RxHelper.applySchedulers())
                .subscribe(new BusinessCommentListObserver(this, mRxManager));
    }

    public final void removeFromShelves(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // A LinkedHashMap keeps id before type when the map is iterated into the request body. The
        // type value is always "remove".
        Map<String, Object> params = (Map)(new LinkedHashMap());
        params.put("id", id);
        params.put("type", "remove");
        NetworkManager.getRetrofit().create(ApiService.class).removeShelves(NetworkManager.toRequestBody((Map)params)).compose(RxHelper.applySchedulers())
                .subscribe(new RemoveShelvesObserver(this, mRxManager));
    }

    public final void shieldContent(@NotNull Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // shieldContent and reportContent both send the caller's map as the request body without
        // looking at its keys.
        NetworkManager.getRetrofit().create(ApiService.class).shield(NetworkManager.toRequestBody((Map)params)).compose(RxHelper.applySchedulers())
                .subscribe(new ShieldObserver(this, mRxManager));
    }

    public final void reportContent(@NotNull Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        NetworkManager.getRetrofit().create(ApiService.class).report(NetworkManager.toRequestBody((Map)params)).compose(RxHelper.applySchedulers())
                .subscribe(new ArticleReportResultObserver(this, mRxManager));
    }

    public final void checkGoodStatus(@NotNull String goodId) {
        Intrinsics.checkParameterIsNotNull(goodId, "goodId");
        NetworkManager.getRetrofit().create(ApiService.class).checkGoodStatus(goodId).compose(RxHelper.applySchedulers())
                .subscribe(new GoodStatusObserver(this, mRxManager));
    }

    public final void follow(@NotNull String attentionId, @NotNull String attentionType) {
        Intrinsics.checkParameterIsNotNull(attentionId, "attentionId");
        Intrinsics.checkParameterIsNotNull(attentionType, "attentionType");
        NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(attentionId, attentionType)).compose(RxHelper.applySchedulers())
                .subscribe(new ArticleFollowObserver(this, mRxManager));
    }

    /**
     * Unlike the other requests, like also hands likeType to its observer, LikeObserver, besides
     * the presenter and RxManager.
     */
    public final void like(@NotNull String likeId, @NotNull String likeType) {
        Intrinsics.checkParameterIsNotNull(likeId, "likeId");
        Intrinsics.checkParameterIsNotNull(likeType, "likeType");
        NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(likeId, likeType)).compose(RxHelper.applySchedulers())
                .subscribe(new LikeObserver(this, likeType, mRxManager));
    }

    /**
     * Defaults to true, so detail requests ask for auto play unless setAutoPlay has turned it off
     * first.
     */
    public boolean autoPlay = true;
}
