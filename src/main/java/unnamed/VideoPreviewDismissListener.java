/*
 * Cancels the activity's cover upload through coverLoader whenever the observed dialog is
 * dismissed, for any cause of dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import com.lzy.imagepicker.ui.VideoPreviewActivity;

public class VideoPreviewDismissListener implements DialogInterface.OnDismissListener {
  public final VideoPreviewActivity activity;

  public VideoPreviewDismissListener(VideoPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    activity.coverLoader.cancelUpload();
  }
}
