package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;

/**
 * Forwards a comment tap, with the owner's position, to the owner's callback, and does nothing
 * when no callback is set.
 */
public class CommentClickListener implements View.OnClickListener {
    public final CommentReplyAdapter owner;
    public final CommentBean comment;

    public CommentClickListener(CommentReplyAdapter owner, CommentBean comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (owner.getCallback() != null) {
            owner.getCallback().onCommentClick(comment, owner.getPosition());
        }
    }
}
