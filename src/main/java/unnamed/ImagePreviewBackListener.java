/*
 * Makes a click on its view run the image preview activity's own back handling, as a press of the
 * system back key would.
 */
package unnamed;

import android.view.View;

import com.lzy.imagepicker.ui.ImagePreviewActivity;

public class ImagePreviewBackListener implements View.OnClickListener {
  public final ImagePreviewActivity activity;

  public ImagePreviewBackListener(ImagePreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
