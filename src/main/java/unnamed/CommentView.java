/*
 * Callback contract that a comment-screen presenter uses to push results into its view: comment
 * and reply lists, likes (goods), single comments, moment details, and the loading, empty, no-more
 * and refresh/load-more end states.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;
import com.quasanix.md51schoollife.bean.MomentDetailBean;
import com.quasanix.md51schoollife.bean.request.ReplyListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommentView extends IBaseView {

    void showCommentList(@NotNull CommentListBean commentList);

    /**
     * This is the only callback that accepts null, so implementations must handle a missing reply
     * list.
     */
    void showReplyList(@Nullable ReplyListBean replyList);

    /**
     * Because of the wildcard, the list may hold any ArticleGoodBean subtype.
     */
    void showGoods(@NotNull List<? extends ArticleGoodBean> articleGoodBean);

    void showComment2(@NotNull CommentBean response);

    void showComments(@NotNull List<CommentBean> commentBeans);

    void showNewComment(@NotNull CommentBean commentBean);

    void showMomentDetail(@NotNull MomentDetailBean momentBean);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showNoMore();

    void onRefreshEnd();

    void onLoadMoreEnd();
}
