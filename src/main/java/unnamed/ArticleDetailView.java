/*
 * Contract between ArticlePresenter's observers and the article detail screen. The show methods
 * receive loaded data: the article, recommendations, goods, comments, hot comments and replies.
 * The on...Success methods and the other callbacks report finished actions or ask the screen to
 * react. Because it extends IBaseView, implementers also take on that interface's members.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.md51schoollife.bean.ArticleDetailArticleBean;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;
import com.quasanix.md51schoollife.bean.request.ReplyListBean;

import java.util.List;

/**
 * The article detail screen, as ArticlePresenter's observers report to it.
 */
public interface ArticleDetailView extends IBaseView {

    void showArticleDetail(ArticleDetailNewBean articleDetailNewBean);

    void showRecommendArticles(List<ArticleDetailArticleBean> recommendArticles);

    void showGoods(List<? extends ArticleGoodBean> goodList);

    void showCommentList(CommentListBean commentListBean);

    void showHotComments(List<CommentBean> topComments);

    /**
     * ArticleReplyListObserver hands its result over unchanged, so replies may be null.
     */
    void showReplies(ReplyListBean replies);

    void onCommentSuccess(CommentBean commentBean);

    void onReplySuccess(CommentBean comment);

    void onCommentLiked();

    /**
     * ArticleFollowObserver calls this only after a successful follow request, and only while the
     * presenter's view is attached.
     */
    void onFollowSuccess();

    void refreshDetail();

    /**
     * ArticleReportResultObserver calls this on success without a null check on the view.
     */
    void showReportSuccess();

    void showDeleteSuccess();

    void onSubmitRefresh();

    void openGoodsDetail();
}
