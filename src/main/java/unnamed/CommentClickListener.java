package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;

public class CommentClickListener implements View.OnClickListener {
    public final CommentAdapter host;
    public final CommentBean comment;

    public CommentClickListener(CommentAdapter host, CommentBean comment) {
        this.host = host;
        this.comment = comment;
    }

    /**
     * The listener and click source are read at click time, so later changes on the adapter take
     * effect. Nothing happens when no listener is set.
     */
    @Override
    public void onClick(View view) {
        if (CommentAdapter.getCommentListener(host) != null) {
            CommentAdapter.getCommentListener(host).onCommentClick(comment, CommentAdapter.getClickSource(host));
        }
    }
}
