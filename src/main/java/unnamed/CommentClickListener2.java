package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;

public class CommentClickListener2 implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentBean comment;

    public CommentClickListener2(CommentAdapter adapter, CommentBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // The reply listener is optional; while it is null, clicks do nothing. The adapter's
        // current reply target and false are passed along with the comment.
        if (CommentAdapter.getReplyListener(adapter) != null) {
            CommentAdapter.getReplyListener(adapter).onReply(comment, CommentAdapter.getReplyTarget(adapter), false);
        }
    }
}
