/*
 * What the comment detail screen must display: a newly posted comment, a comment list, or the
 * error or empty state.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;

import org.jetbrains.annotations.NotNull;

public interface CommentDetailView extends IBaseView {
    
    void showNewComment(@NotNull CommentBean commentBean);
    
    void showCommentList(@NotNull CommentListBean commentList);
    
    void showError();
    
    void showEmpty();
}
