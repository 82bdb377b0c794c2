/*
 * Handles a tap on the camera cell of the image picker grid. Without the CAMERA permission it asks
 * for it; with it, it starts taking a photo through the adapter's image picker, passing 1001.
 */
package unnamed;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.lzy.imagepicker.ui.ImageBaseActivity;

public class CameraPermissionListener implements View.OnClickListener {

    public final ImagePickerAdapter.CameraViewHolder holder;

    public CameraPermissionListener(ImagePickerAdapter.CameraViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!((ImageBaseActivity)ImagePickerAdapter.getActivity(holder.adapter)).checkPermission(Manifest.permission.CAMERA)) {
            // Request code 2 is what the activity's permission-result callback receives; this
            // branch does not open the camera itself.
            ActivityCompat.requestPermissions(ImagePickerAdapter.getActivity(holder.adapter), new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            ImagePickerAdapter.getImagePicker(holder.adapter).takePicture(ImagePickerAdapter.getActivity(holder.adapter), 1001);
        }
    }
}
