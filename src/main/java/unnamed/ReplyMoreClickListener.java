/*
 * Turns a tap on the more-replies row into an onTextToggled call on the adapter's listener, with
 * true as the last argument.
 */
package unnamed;

import android.view.View;

/**
 * The "more replies" row loads all replies of the section's comment.
 */
public class ReplyMoreClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentAdapter.ReplyViewHolder holder;

    public ReplyMoreClickListener(CommentAdapter adapter, CommentAdapter.ReplyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The listener, section and position are read through static accessors at tap time, not
        // when the listener was built. With no listener set, the tap does nothing.
        if (CommentAdapter.getListener(adapter) != null) {
            CommentAdapter.getListener(adapter).onTextToggled(CommentAdapter.getSection(adapter).t.getId(),
                    CommentAdapter.getPosition(adapter), true);
        }
    }
}
