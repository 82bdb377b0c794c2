/*
 * Resets a moment detail screen's comment entry when its dialog is dismissed. The dialog is
 * cleared, the write-comment field takes the dialog's text and a fixed hint, and the comment mode
 * goes back to 0.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能描述：消失监听
 **/
public final class DetailDismissListener implements DialogInterface.OnDismissListener {
    public DetailDismissListener(MomentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MomentDetailActivity.getCommentDialog(this.activity).clear();
        TextView commentView = (TextView)this.activity.findViewById(R.id.tv_write_comment);
        Intrinsics.checkExpressionValueIsNotNull(commentView, "tv_write_comment");
        // This reads the text after clear() has run, so the field mirrors the dialog's state after
        // clearing.
        commentView.setText(MomentDetailActivity.getCommentDialog(this.activity).getText());
        commentView = (TextView)this.activity.findViewById(R.id.tv_write_comment);
        Intrinsics.checkExpressionValueIsNotNull(commentView, "tv_write_comment");
        commentView.setHint("说点什么~");
        MomentDetailActivity.setCommentMode(this.activity, 0);
    }

    public final MomentDetailActivity activity;
}
