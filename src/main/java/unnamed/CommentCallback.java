/*
 * Callbacks through which comment loading delivers a single comment, a comment list or a reply
 * list, and then ends the loading state.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;
import com.quasanix.md51schoollife.bean.request.ReplyListBean;

/**
 * 功能描述：评论功能回调
 **/
public interface CommentCallback {
    void showComment(CommentBean data);
    void showComments(CommentListBean data);
    void showReplies(ReplyListBean data);
    void hideLoading();
}
