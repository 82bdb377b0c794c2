package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;

public class CommentReplyLoveLayoutClickListener implements View.OnClickListener{
    public final CommentBean bean;
    public final CommentAdapter adapter;

    public CommentReplyLoveLayoutClickListener(CommentAdapter adapter, CommentBean bean){
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {

        // The listener is optional. The like goes with the section's position, read at click time.
        if (CommentAdapter.getListener(adapter) != null) {
            CommentAdapter.getListener(adapter).onCommentSelected(bean, CommentAdapter.getPosition(adapter));
        }
    }
}
