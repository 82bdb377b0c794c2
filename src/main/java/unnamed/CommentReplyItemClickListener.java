package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;

public class CommentReplyItemClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentBean comment;

    public CommentReplyItemClickListener(CommentAdapter adapter, CommentBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // The listener is optional; while it is null, clicks do nothing. A reply to the reply
        // itself (not its quote) is started, for the section's position.
        if (CommentAdapter.getListener(adapter) != null) {
            CommentAdapter.getListener(adapter).onCommentToggled(comment, CommentAdapter.getPosition(adapter), false);
        }
    }
}
