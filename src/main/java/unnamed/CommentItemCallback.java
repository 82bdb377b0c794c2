/*
 * Events the comment adapters send out, each with the comment or text and its position in the
 * list.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.CommentBean;

public interface CommentItemCallback {
    void onCommentSelected(CommentBean comment, int position);

    void onTextToggled(String currentValue , int position , boolean isForward);

    void onCommentToggled(CommentBean comment, int position, boolean isForward);

    void onCommentRemoved(CommentBean comment, int position);
}
