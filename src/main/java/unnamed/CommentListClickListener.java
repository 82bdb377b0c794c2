/*
 * Click handler that closes the comment list dialog activity through its static close helper.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.CommentListDialogActivity;

public class CommentListClickListener implements View.OnClickListener {
    /**
     * The activity that the click closes.
     */
    public final CommentListDialogActivity activity;

    public CommentListClickListener(CommentListDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p0) {
        CommentListDialogActivity.close(activity);
    }

}
