/*
 * Bitmap callback for the free-crop screen: on success it builds a save request for the bitmap,
 * sets its compress format and crops and saves it with values taken from the activity; on error it
 * hides a view of the activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.lzy.imagepicker.ui.FreeCropActivity;

public class CropBitmapListener implements BitmapCallback {
    @Override
    public void onBitmap(Bitmap bitmap) {

        CropSaveRequest saveRequest = FreeCropActivity.c(this.activity).save(bitmap);
        saveRequest.setCompressFormat(FreeCropActivity.b(this.activity));
        saveRequest.cropAndSave(this.activity.L(), FreeCropActivity.a(this.activity));
    }

    @Override
    public void onError(Throwable e) {
        FreeCropActivity.d(this.activity).setVisibility(View.GONE);
    }

    public CropBitmapListener(FreeCropActivity activity) {
        this.activity = activity;
    }

    public final FreeCropActivity activity;
}
