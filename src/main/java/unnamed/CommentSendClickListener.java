/*
 * On click, opens the reply dialog in reply mode 0 and fills it with the page's current comment
 * text and hint, so a draft typed earlier shows up again.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.CommentListDialogActivity;

public class CommentSendClickListener implements View.OnClickListener {
    public final CommentListDialogActivity activity;

    public CommentSendClickListener(CommentListDialogActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CommentListDialogActivity.getReplyDialog(activity).show();
        CommentListDialogActivity.setReplyMode(activity,0);
        CommentListDialogActivity.getReplyDialog(activity).setText(activity.tvComment.getText().toString());
        CommentListDialogActivity.getReplyDialog(activity).setHint(activity.tvComment.getHint().toString());
    }
}
