/*
 * What the comment list screen must display: the loaded list, a plain list of comments, the empty
 * or error state, and the end of loading.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CommentListView extends IBaseView {
    void showCommentList(@NotNull CommentListBean data);

    void hideLoading();

    void showEmpty();

    void showError();

    void showComments(@NotNull List<CommentBean> result);
}
